/*
 * Declares the binding for one purchase-ticket item: a themed button, start and end icons, and
 * title and subtitle texts, with an abstract setter for an EventDetailsViewModel3. The static
 * inflate methods build it from item_purchase_event_ticket; the overload without a component
 * object uses DataBindingUtil's default, and the deprecated one takes the component explicitly.
 */
package com.obsavo.vitesse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obsavo.vitesse.ui.view.ThemedButton;
import com.obsavo.vitesse.viewmodel.events.details.EventDetailsViewModel3;
import com.vitesserunning.R;

public abstract class PurchaseEventTicketBinding extends ViewDataBinding {
    public final ThemedButton mDiagramButtonTicket;

    public final ImageView mTicketIconEnd;
    public final ImageView mTicketIconStart;

    public final TextView mTicketSubtitle;
    public final TextView mTicketTitle;

    protected EventDetailsViewModel3 mViewModel;

    /**
     * Icons come start then end, texts title then subtitle; each goes straight into its final
     * field.
     */
    protected PurchaseEventTicketBinding(final Object o, final View view, final int n, final ThemedButton mDiagramButtonTicket, final ImageView mTicketIconStart, final ImageView mTicketIconEnd, final TextView mTicketTitle, final TextView mTicketSubtitle) {
        super(o, view, n);
        this.mDiagramButtonTicket = mDiagramButtonTicket;
        this.mTicketIconStart = mTicketIconStart;
        this.mTicketIconEnd = mTicketIconEnd;
        this.mTicketTitle = mTicketTitle;
        this.mTicketSubtitle = mTicketSubtitle;
    }

    /**
     * b is passed on as the attach-to-parent flag for viewGroup.
     */
    public static PurchaseEventTicketBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PurchaseEventTicketBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b, final Object o) {
        // The layout id is fixed here, so both overloads always inflate the same item layout.
        return (PurchaseEventTicketBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_purchase_event_ticket, viewGroup, b, o);
    }

    public abstract void setViewModel(final EventDetailsViewModel3 p0);
}
