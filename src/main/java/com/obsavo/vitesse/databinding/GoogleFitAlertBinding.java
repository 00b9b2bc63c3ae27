/*
 * Binds an alert card layout that has no variables and observes nothing. The constructor finds the
 * card root plus five views by resource id and hands those five to the superclass. executeBindings
 * has no values to apply and only clears the pending flag, so the card's content comes entirely
 * from the layout itself.
 */
package com.obsavo.vitesse.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vitesserunning.R;

public class GoogleFitAlertBinding extends ButtonBarBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each resource id to its slot in the bindings array. Slots 1 to 5 are filled by id,
        // and slot 0 is the root card.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_negative, 1);
        sViewsWithIds.put(R.id.cnst_google_button, 2);
        sViewsWithIds.put(R.id.imv_google_fit_icon, 3);
        sViewsWithIds.put(R.id.txv_alert_title, 4);
        sViewsWithIds.put(R.id.txv_alert_body, 5);
    }

    @NonNull
    private final CardView cardView;
    private long dirtyFlags;

    public GoogleFitAlertBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        // Six slots: the root plus the five id-mapped views.
        this(component, root, mapBindings(component, root, 6, sIncludes, sViewsWithIds));
    }

    private GoogleFitAlertBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange is never given anything to handle.
        super(bindingComponent, root, 0,
                (Button) bindings[1],
                (ConstraintLayout) bindings[2],
                (ImageView) bindings[3],
                (TextView) bindings[5],
                (TextView) bindings[4]);
        this.dirtyFlags = -1L;
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is all a pass does, and it makes hasPendingBindings return false
        // afterwards.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist in this layout, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
