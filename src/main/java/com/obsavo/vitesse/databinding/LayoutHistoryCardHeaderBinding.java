/*
 * Gives typed access to the header views of a workout history card, namely title, date, distance,
 * duration, pace, a note, a menu button and the card itself. It holds two bound variables, the
 * HistoryCardModel and a LiveData flag telling whether the card is expanded. The inflate methods
 * build the views and the binding together, and a subclass implements both setters.
 */
package com.obsavo.vitesse.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;
import androidx.lifecycle.LiveData;

import com.obsavo.vitesse.data.models.history.HistoryCardModel;
import com.vitesserunning.R;

public abstract class LayoutHistoryCardHeaderBinding extends ViewDataBinding {

    // views
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView distanceText;
    @NonNull
    public final TextView durationText;
    /**
     * The note is an EmojiTextView so emoji in its text are drawn through the emoji compat
     * library.
     */
    @NonNull
    public final EmojiTextView noteText;
    @NonNull
    public final TextView paceText;
    @NonNull
    public final ImageButton menuButton;
    @NonNull
    public final TextView titleText;
    // variables
    protected HistoryCardModel mCard;
    /**
     * The expanded state is LiveData, which data binding observes only while a lifecycle owner is
     * set on this binding.
     */
    protected LiveData<java.lang.Boolean> mExpanded;

    protected LayoutHistoryCardHeaderBinding(@Nullable Object bindingComponent, @Nullable View root, int localFieldCount, android.widget.ImageButton menuButton, androidx.cardview.widget.CardView cardView, androidx.constraintlayout.widget.ConstraintLayout cardHeader, android.widget.ImageView typeIndicator, android.widget.ImageView heartRateIcon, android.widget.TextView titleText, android.widget.TextView dateText, android.widget.TextView distanceText, androidx.emoji.widget.EmojiTextView noteText, android.widget.TextView durationText, android.widget.TextView heartRateText, android.widget.TextView paceText) {
        super(bindingComponent, root, localFieldCount);
        this.menuButton = menuButton;
        this.cardView = cardView;
        this.titleText = titleText;
        this.dateText = dateText;
        this.distanceText = distanceText;
        this.noteText = noteText;
        this.durationText = durationText;
        this.paceText = paceText;
    }
    /**
     * The two setters are independent of each other and both accept null.
     */
    public abstract void setCard(@Nullable HistoryCardModel card);
    public abstract void setExpanded(@Nullable LiveData<java.lang.Boolean> expanded);

    @NonNull
    public static LayoutHistoryCardHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default binding component to the full overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutHistoryCardHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates layout_history_card_header and casts the binding made for that layout id;
        // attachToRoot decides whether the header is added to root.
        return (LayoutHistoryCardHeaderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_history_card_header, root, attachToRoot, bindingComponent);
    }
}
