/*
 * Holds the user metrics summary screen's views together with five bindings of included layouts.
 * It takes a UserMetricsSummaryViewModel through its abstract setter, which can be read back
 * through the getter. The constructor ties each included binding to this one as its container, and
 * the inflate methods build the whole tree from the fragment_user_metrics_summary layout.
 */
package com.obsavo.vitesse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obsavo.vitesse.viewmodel.usermetrics.UserMetricsSummaryViewModel;

public abstract class FragmentUserMetricsSummaryBinding extends ViewDataBinding {
    public final ImageButton backButton;
    /**
     * Included layouts arrive as their own binding objects rather than bare views, so their inner
     * views are reached through these fields.
     */
    public final SimpleTextItemBinding toolbarInclude;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;
    public final ThemedButtonBinding2 headerInclude;
    public final ImageView avatarImage;
    public final ImageView iconImage;
    public final LayoutCircularIndeterminateLoaderBinding statsInclude;
    public final WorkoutItemBinding primaryInclude;
    public final WorkoutItemBinding secondaryInclude;
    public final TextView titleText;
    public final TextView subtitleText;

    protected UserMetricsSummaryViewModel userMetricsSummaryViewModel;

    /**
     * Views come in layout order, and twelve of the nineteen parameters are kept. The placeholder
     * image, secondary image, caption, footer text, footer padding and both dividers are accepted
     * but not stored.
     */
    protected FragmentUserMetricsSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton backButton
        , SimpleTextItemBinding toolbarInclude
        , ConstraintLayout contentLayout
        , ConstraintLayout footerLayout
        , ThemedButtonBinding2 headerInclude
        , ImageView placeholderImage
        , ImageView secondaryImage
        , ImageView avatarImage
        , ImageView iconImage
        , LayoutCircularIndeterminateLoaderBinding statsInclude
        , WorkoutItemBinding primaryInclude
        , WorkoutItemBinding secondaryInclude
        , TextView titleText
        , TextView captionText
        , TextView subtitleText
        , TextView footerText
        , View footerPaddingView
        , View dividerOne
        , View dividerTwo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.toolbarInclude = toolbarInclude;
        // Each setContainedBinding call follows its include's assignment. It makes this binding
        // the child's container, so a rebind the child requests is routed through this one.
        setContainedBinding(this.toolbarInclude);
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.headerInclude = headerInclude;
        setContainedBinding(this.headerInclude);
        this.avatarImage = avatarImage;
        this.iconImage = iconImage;
        this.statsInclude = statsInclude;
        setContainedBinding(this.statsInclude);
        this.primaryInclude = primaryInclude;
        setContainedBinding(this.primaryInclude);
        this.secondaryInclude = secondaryInclude;
        setContainedBinding(this.secondaryInclude);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
    public abstract void setUserMetricsSummaryViewModel(UserMetricsSummaryViewModel userMetricsSummaryViewModel);
    /**
     * Returns the stored field, which stays null until a subclass's setter stores a view model.
     */
    public UserMetricsSummaryViewModel getUserMetricsSummaryViewModel() {
        return userMetricsSummaryViewModel;
    }
    /**
     * Convenience form that supplies DataBindingUtil's default component before delegating.
     */
    public static FragmentUserMetricsSummaryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentUserMetricsSummaryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentUserMetricsSummaryBinding) ViewDataBinding.inflateInternal(inflater, com.vitesserunning.R.layout.fragment_user_metrics_summary, root, attachToRoot, component);
    }
}
