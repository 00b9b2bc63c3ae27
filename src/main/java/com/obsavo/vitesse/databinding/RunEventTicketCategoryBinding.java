/*
 * Abstract binding for one ticket category row in a run event, exposing its root layout, icon and
 * name. The ResultsState model is left to subclasses through setViewModel. Two static inflate
 * methods build the row from item_run_event_ticket_category, and the shorter one fills in the
 * default binding component.
 */
package com.obsavo.vitesse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obsavo.vitesse.viewmodel.ticket.ResultsState;
import com.vitesserunning.R;

public abstract class RunEventTicketCategoryBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final ImageView ticketIcon;
    public final TextView ticketName;
    protected ResultsState mViewModel;

    protected RunEventTicketCategoryBinding(Object _bindingComponent, View _root,
                                            int _localFieldCount,
                                            androidx.constraintlayout.widget.ConstraintLayout rootLayout, ImageView ticketIcon,
                                            TextView ticketName) {
        // The root is kept twice: as the generic _root handed to ViewDataBinding and as a typed
        // ConstraintLayout field.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.ticketIcon = ticketIcon;
        this.ticketName = ticketName;
    }

    public static RunEventTicketCategoryBinding inflate(LayoutInflater inflater,
                                                        ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RunEventTicketCategoryBinding inflate(LayoutInflater inflater,
                                                        ViewGroup parent, boolean attachToParent, Object component) {
        // With attachToParent false, the view is inflated using parent's layout parameters but is
        // not added to parent.
        return (RunEventTicketCategoryBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_run_event_ticket_category, parent, attachToParent, component);
    }

    public abstract void setViewModel(ResultsState viewModel);

}
