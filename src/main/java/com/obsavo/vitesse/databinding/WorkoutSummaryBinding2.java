/*
 * Abstract binding base for a workout summary screen. It holds final references to the buttons,
 * seek bar, list, tab layout, pager and text views that outside code reads, plus the view model
 * that a subclass binds. The constructor passes the binding component, root and local field count
 * to ViewDataBinding and stores the views handed in; setViewModel is left to a concrete subclass.
 */
package com.obsavo.vitesse.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.obsavo.vitesse.ui.view.GradientSeekBar;
import com.obsavo.vitesse.ui.view.ThemedButton;
import com.obsavo.vitesse.viewmodel.workouts.summary.WorkoutSummaryViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class WorkoutSummaryBinding2 extends ViewDataBinding {
    @NonNull
    public final ThemedButton buttonDone;
    @NonNull
    public final Button buttonEdit;
    @NonNull
    public final CardView grpButtons;
    @NonNull
    public final GradientSeekBar gsbTrackGradientSeekbar;
    @NonNull
    public final RecyclerView rcvTrackDataList;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView txvActivityLabel;
    @NonNull
    public final TextView txvCalories;
    @NonNull
    public final TextView txvDistance;
    @NonNull
    public final TextView txvDuration;
    @NonNull
    public final TextView txvElevationHeader;
    @NonNull
    public final EmojiTextView txvEmoticon;
    @NonNull
    public final TextView txvHeartRateAverage;
    @NonNull
    public final TextView txvHeartRateMax;
    @NonNull
    public final TextView txvHeartRateValue;
    @NonNull
    public final TextView txvLabelTime;
    @NonNull
    public final TextView txvNotes;
    @NonNull
    public final TextView txvNotesHeader;
    @NonNull
    public final ViewPager2 viewPager;
    /**
     * Set through a subclass's setViewModel and null until then, so readers must allow for null.
     */
    @Nullable
    protected WorkoutSummaryViewModel viewModel;

    /**
     * Receives each view the layout maps and stores those that have fields here; _localFieldCount
     * tells ViewDataBinding how many observable sources the subclass will register.
     */
    protected WorkoutSummaryBinding2(Object _bindingComponent, View _root, int _localFieldCount, ThemedButton buttonDone, Button buttonEdit, CardView expressionCardDate, CardView expressionCardTime, CardView grpButtons, GradientSeekBar gsbTrackGradientSeekbar, ImageView imvActivityIcon, ImageView imvCalories, ImageView imvFeeling, ImageView imvNotesIcon, ImageView imvTrackIcon, RecyclerView rcvTrackDataList, ScrollView scrollView2, TabLayout tabLayout, TextView txvActivityLabel, TextView txvCalories, TextView txvDistance, TextView txvDuration, TextView txvElevation, TextView txvElevationHeader, TextView txvEmoticonHeader, EmojiTextView txvEmoticon, TextView txvHeartRateAverage, TextView txvHeartRateMax, TextView txvHeartRateValue, TextView txvLabelDate, TextView txvLabelTime, TextView txvNotes, TextView txvNotesHeader, TextView txvTitle, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonDone = buttonDone;
        this.buttonEdit = buttonEdit;
        this.grpButtons = grpButtons;
        this.gsbTrackGradientSeekbar = gsbTrackGradientSeekbar;
        this.rcvTrackDataList = rcvTrackDataList;
        this.tabLayout = tabLayout;
        this.txvActivityLabel = txvActivityLabel;
        this.txvCalories = txvCalories;
        this.txvDistance = txvDistance;
        this.txvDuration = txvDuration;
        this.txvElevationHeader = txvElevationHeader;
        this.txvEmoticon = txvEmoticon;
        this.txvHeartRateAverage = txvHeartRateAverage;
        this.txvHeartRateMax = txvHeartRateMax;
        this.txvHeartRateValue = txvHeartRateValue;
        this.txvLabelTime = txvLabelTime;
        this.txvNotes = txvNotes;
        this.txvNotesHeader = txvNotesHeader;
        this.viewPager = viewPager;
    }

    /**
     * The concrete binding decides how a new view model is registered and when views refresh.
     */
    public abstract void setViewModel(@Nullable WorkoutSummaryViewModel viewModel);

}
