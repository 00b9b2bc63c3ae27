/*
 * An abstract binding for the privacy layout. It exposes a ThemedSwitch and a nested button-row
 * binding, plus a PrivacyViewModel variable that a subclass sets. The static inflate methods
 * create it from fragment_privacy through the data binding library.
 */
package com.obsavo.vitesse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obsavo.vitesse.ui.view.ThemedSwitch;
import com.obsavo.vitesse.viewmodel.settings.PrivacyViewModel;
import com.vitesserunning.R;

public abstract class PrivacyBinding extends ViewDataBinding {

    public final ThemedSwitch privacySwitch;
    public final ItemButtonBinding sectionRow;
    protected PrivacyViewModel mViewModel;

    /**
     * The header view and the two title views are passed in, but only the switch and the nested
     * row are kept as fields.
     */
    protected PrivacyBinding(Object bindingComponent, View root, int localFieldCount,

                             View sectionHeader,

                             ThemedSwitch privacySwitch, ItemButtonBinding sectionRow,
                             TextView titleView,
                             TextView titleView2) {
        super(bindingComponent, root, localFieldCount);
        this.privacySwitch = privacySwitch;
        this.sectionRow = sectionRow;
        // The nested row is registered as contained in this binding; the switch is a plain view.
        setContainedBinding(this.sectionRow);
    }

    public static PrivacyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PrivacyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The deprecated variant takes an explicit component in place of the default one.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_privacy, root, attachToRoot, component);
    }

    public abstract void setViewModel(PrivacyViewModel viewModel);

  public PrivacyViewModel getViewModel() {
    return mViewModel;
  }
}
