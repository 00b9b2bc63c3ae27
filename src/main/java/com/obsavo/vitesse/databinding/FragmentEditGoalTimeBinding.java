/*
 * Declares the binding type for the edit-goal-time fragment layout. It holds four included
 * EditGoalTimeBinding rows, an included SettingsActionBinding toolbar, and a bindable
 * EditGoalTimeViewModel that implementations store through setViewModel. The static inflate
 * methods create an instance from the fragment_edit_goal_time layout; the three-argument form uses
 * the default binding component.
 */
package com.obsavo.vitesse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentEditGoalTimeBinding extends ViewDataBinding {

    @NonNull
    public final com.obsavo.vitesse.databinding.EditGoalTimeBinding firstItem;
    @NonNull
    public final com.obsavo.vitesse.databinding.EditGoalTimeBinding secondItem;
    @NonNull
    public final com.obsavo.vitesse.databinding.EditGoalTimeBinding thirdItem;
    @NonNull
    public final com.obsavo.vitesse.databinding.EditGoalTimeBinding fourthItem;
    @NonNull
    public final com.obsavo.vitesse.databinding.SettingsActionBinding toolbarLayout;
    @Bindable
    protected com.obsavo.vitesse.viewmodel.settings.EditGoalTimeViewModel mViewModel;

    protected FragmentEditGoalTimeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.obsavo.vitesse.databinding.EditGoalTimeBinding firstItem
        , com.obsavo.vitesse.databinding.EditGoalTimeBinding secondItem
        , View includeGoalTimeTextView1
        , View includeGoalTimeTextView2
        , View includeGoalTimeTextView3
        , View includeGoalTimeView1
        , com.obsavo.vitesse.databinding.EditGoalTimeBinding thirdItem
        , com.obsavo.vitesse.databinding.EditGoalTimeBinding fourthItem
        , com.obsavo.vitesse.databinding.SettingsActionBinding toolbarLayout
        ) {
        // localFieldCount comes from the subclass and tells the base class how many observable
        // slots to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstItem = firstItem;
        // Each include is passed to setContainedBinding right after its field is set. This links
        // it to this binding, so its rebind requests go through the parent instead of being
        // scheduled on their own.
        setContainedBinding(this.firstItem);
        this.secondItem = secondItem;
        setContainedBinding(this.secondItem);
        this.thirdItem = thirdItem;
        setContainedBinding(this.thirdItem);
        this.fourthItem = fourthItem;
        setContainedBinding(this.fourthItem);
        this.toolbarLayout = toolbarLayout;
        setContainedBinding(this.toolbarLayout);
    }
    public abstract void setViewModel(@Nullable com.obsavo.vitesse.viewmodel.settings.EditGoalTimeViewModel viewModel);

  /**
   * Returns whatever is stored in mViewModel, which is null if nothing has been stored.
   */
  public com.obsavo.vitesse.viewmodel.settings.EditGoalTimeViewModel getViewModel() {
    return mViewModel;
  }

    @NonNull
    public static FragmentEditGoalTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEditGoalTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot follow LayoutInflater rules: with attachToRoot false, root only
        // supplies layout parameters and the view is not added to it.
        return (FragmentEditGoalTimeBinding)ViewDataBinding.inflateInternal(inflater, com.vitesserunning.R.layout.fragment_edit_goal_time, root, attachToRoot, bindingComponent);
    }
}
