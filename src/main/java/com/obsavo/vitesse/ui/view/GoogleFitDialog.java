/*
 * Shows a dialog with a tappable area and a negative button; each one first dismisses the dialog
 * and then runs its own callback. The callbacks are fixed at construction. Factory.create also
 * sets whether the dialog can be cancelled and clears the window background. A back press only
 * closes the dialog and runs neither callback.
 */
package com.obsavo.vitesse.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.vitesserunning.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GoogleFitDialog extends Dialog {

    /**
     * A single shared Factory; the marker argument is ignored.
     */
    public static final Factory factory = new Factory(null);

    private final Function0<Unit> negativeMethod;

    private final Function0<Unit> positiveMethod;

    @Override
    public void onBackPressed() {
        // Dismisses and then lets Dialog handle the back press, so no callback runs.
        this.dismiss();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain both ids used below, or findViewById returns null and setting a
        // listener throws.
        this.setContentView(R.layout.layout_google_dialog);
        ConstraintLayout googleButton = (ConstraintLayout) this.findViewById(R.id.cnst_google_button);
        Button negativeButton = (Button) this.findViewById(R.id.btn_negative);
        googleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Dismissing before invoking lets the callback show other UI while this dialog is
                // already closing.
                GoogleFitDialog.this.dismiss();
                GoogleFitDialog.getPositiveMethod(GoogleFitDialog.this).invoke();
            }
        });
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                GoogleFitDialog.this.dismiss();
                GoogleFitDialog.getNegativeMethod(GoogleFitDialog.this).invoke();
            }
        });
    }

    /**
     * Static accessors that the anonymous listeners use to reach the callbacks.
     */
    public static final Function0 getNegativeMethod(GoogleFitDialog dialog) {
        return dialog.negativeMethod;
    }

    public static final Function0 getPositiveMethod(GoogleFitDialog dialog) {
        return dialog.positiveMethod;
    }

    /**
     * Callbacks are stored as given; a null one fails only when its button is clicked.
     */
    public GoogleFitDialog(Context context, Function0<Unit> negativeMethod, Function0<Unit> positiveMethod) {
        super(context);
        this.negativeMethod = negativeMethod;
        this.positiveMethod = positiveMethod;
    }
    public static final class Factory {
        public final GoogleFitDialog create(Context context, Function0<Unit> negativeMethod, Function0<Unit> positiveMethod, boolean cancelable) {
            GoogleFitDialog dialog = new GoogleFitDialog(context, negativeMethod, positiveMethod);
            dialog.setCancelable(cancelable);
            Window window = dialog.getWindow();
            if (window != null) {
                // Color 0 is fully transparent, so only the layout's own background shows.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }

            return dialog;
        }

        // Bit 8 of the mask marks cancelable as omitted, which defaults it to false
        public static GoogleFitDialog create$default(GoogleFitDialog.Factory instance, Context context, Function0 negativeMethod, Function0 positiveMethod, boolean cancelable, int mask, Object handler) {
            if ((mask & 8) != 0) {
                cancelable = false;
            }

            // Other mask bits leave the caller's values untouched.
            return instance.create(context, negativeMethod, positiveMethod, cancelable);
        }

        private Factory() {
        }

        /**
         * The public entry used by the static field; it only delegates to the private constructor.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
