/*
 * Base binding for the fragment_connect_garmin layout that holds the two switch views and the
 * included button panel, has a view-model slot that subclasses fill through setViewModel, and
 * offers two inflate entry points.
 */
package com.obsavo.vitesse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obsavo.vitesse.ui.view.ThemedSwitch;
import com.obsavo.vitesse.viewmodel.settings.ConnectGarminViewModel;
import com.vitesserunning.R;

public abstract class ConnectGarminBinding extends ViewDataBinding {
    /**
     * Subclasses fill this through setViewModel, and getViewModel returns it as it is.
     */
    protected ConnectGarminViewModel viewModel;
    public final ThemedSwitch primarySwitch;
    public final ThemedSwitch secondarySwitch;
    /**
     * This included binding may be null; the constructor still registers it through
     * setContainedBinding so that it is tied to this outer binding.
     */
    @Nullable
    public final ItemButtonBinding panel;

    protected ConnectGarminBinding(Object bindingComponent, View root, int localFieldCount, View staticNumber, ThemedSwitch primarySwitch, ThemedSwitch secondarySwitch, ItemButtonBinding panel, TextView venusStatusCode, TextView venusStatus, TextView watchStatusCode, TextView watchStatus) {
        super(bindingComponent, root, localFieldCount);
        this.primarySwitch = primarySwitch;
        this.secondarySwitch = secondarySwitch;
        this.panel = panel;
        setContainedBinding(panel);
    }

    public abstract void setViewModel(@Nullable ConnectGarminViewModel viewModel);

  public ConnectGarminViewModel getViewModel() {
    return viewModel;
  }

    /**
     * Inflates with DataBindingUtil's default binding component by delegating to the four-argument
     * overload.
     */
    public static ConnectGarminBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ConnectGarminBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates R.layout.fragment_connect_garmin and returns its binding cast
        // to this type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_connect_garmin, root, attachToRoot, bindingComponent);
    }
}
