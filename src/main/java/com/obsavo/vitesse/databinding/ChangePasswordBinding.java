/*
 * An abstract binding for the change-password layout. It holds typed references to the root, three
 * nested input-row bindings, a nested button-row binding and a title view, plus the
 * ChangePasswordViewModel variable that a subclass sets. The static inflate methods inflate
 * fragment_change_password through the data binding library and return the binding it creates for
 * that layout.
 */
package com.obsavo.vitesse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obsavo.vitesse.viewmodel.settings.ChangePasswordViewModel;
import com.vitesserunning.R;

public abstract class ChangePasswordBinding extends ViewDataBinding {

    public final ConstraintLayout root;
    public final SearchInputBinding rowFirst;
    public final SearchInputBinding rowSecond;
    public final SearchInputBinding rowThird;
    public final ItemButtonBinding sectionRow;
    public final TextView titleView;
    protected ChangePasswordViewModel mViewModel;

    protected ChangePasswordBinding(Object bindingComponent, View root, int localFieldCount,
                                    ConstraintLayout root1,
                                    SearchInputBinding rowFirst,
                                    SearchInputBinding rowSecond,

                                    View sectionHeader,

                                    SearchInputBinding rowThird,
                                    ItemButtonBinding sectionRow,

                                    TextView titleView) {
        // localFieldCount tells the base class how many observable slots the concrete subclass
        // uses.
        super(bindingComponent, root, localFieldCount);
        this.root = root1;
        this.rowFirst = rowFirst;
        // Each nested binding is registered as contained in this one; titleView is a plain view
        // and needs no registration.
        setContainedBinding(this.rowFirst);
        this.rowSecond = rowSecond;
        setContainedBinding(this.rowSecond);
        this.rowThird = rowThird;
        setContainedBinding(this.rowThird);
        this.sectionRow = sectionRow;
        setContainedBinding(this.sectionRow);
        this.titleView = titleView;
    }

    /**
     * Uses the default DataBindingComponent; root and attachToRoot have the usual LayoutInflater
     * meaning.
     */
    public static ChangePasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChangePasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The deprecated variant lets the caller pass an explicit component in place of the
        // default.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_change_password, root, attachToRoot, component);
    }

    public abstract void setViewModel(ChangePasswordViewModel viewModel);

  /**
   * Returns whatever the subclass stored; it is null until a view model has been set.
   */
  public ChangePasswordViewModel getViewModel() {
    return mViewModel;
  }
}
