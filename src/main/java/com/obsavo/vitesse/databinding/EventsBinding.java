/*
 * Holds the tab strip and the ViewPager2 of the events layout, with no bound variables, and
 * inflates fragment_events through the data binding library. No code here links the tabs to the
 * pager.
 */
package com.obsavo.vitesse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.vitesserunning.R;

public abstract class EventsBinding extends ViewDataBinding {

    public final TabLayout tabs;
    public final ViewPager2 pager;

    /**
     * Both views come from the layout mapping and are kept as public fields for direct use.
     */
    protected EventsBinding(Object bindingComponent, View root, int localFieldCount,
                            TabLayout tabs,
                            ViewPager2 pager) {
        super(bindingComponent, root, localFieldCount);
        this.tabs = tabs;
        this.pager = pager;
    }

    /**
     * Uses the default DataBindingComponent; attachToRoot follows the usual LayoutInflater
     * meaning.
     */
    public static EventsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EventsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_events, root, attachToRoot, component);
    }
}
