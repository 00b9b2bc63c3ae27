/*
 * Declares the binding type for a history summary card inflated from
 * layout_share_history_summary_card_template. It keeps the date, duration, distance, title,
 * subtitle and stats views as fields, with a HistoryCardModel in the bindable mHistoryCard.
 * Callers store the model through the abstract setHistoryCard and get an instance from inflate.
 */
package com.obsavo.vitesse.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class HistoryCardBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView dateText;
    @NonNull
    public final android.widget.TextView durationText;
    @NonNull
    public final android.widget.TextView distanceText;
    @NonNull
    public final androidx.emoji.widget.EmojiTextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView statsText;
    @Bindable
    protected com.obsavo.vitesse.data.models.history.HistoryCardModel mHistoryCard;

    protected HistoryCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout containerLayout
        , android.widget.ImageView calorieIcon
        , android.widget.ImageView timeIcon
        , android.widget.ImageView distanceIcon
        , android.widget.TextView dateText
        , android.widget.TextView durationText
        , android.widget.TextView distanceText
        , androidx.emoji.widget.EmojiTextView titleText
        , android.widget.TextView subtitleText
        , android.widget.TextView windRatingText
        , android.widget.TextView statsText
        ) {
        // titleText is an EmojiTextView, while the other stored text views are plain TextViews.
        super(_bindingComponent, _root, _localFieldCount);
        this.dateText = dateText;
        this.durationText = durationText;
        this.distanceText = distanceText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.statsText = statsText;
    }
    public abstract void setHistoryCard(@Nullable com.obsavo.vitesse.data.models.history.HistoryCardModel historyCard);

    @NonNull
    public static HistoryCardBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is taken. The card is always inflated detached, because the next overload
        // passes a null root and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HistoryCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null root, LayoutInflater does not turn the layout_ attributes on the card's root
        // element into LayoutParams.
        return (HistoryCardBinding)ViewDataBinding.inflateInternal(inflater, com.vitesserunning.R.layout.layout_share_history_summary_card_template, null, false, bindingComponent);
    }
}
