/*
 * Holds a history screen binding that keeps only its included header binding as a field and takes
 * a HistoryViewModel through an abstract setter. The empty-state image and texts are passed to the
 * constructor but not kept.
 */
package com.obsavo.vitesse.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.obsavo.vitesse.viewmodel.history.HistoryViewModel;

public abstract class HistoryBinding3 extends ViewDataBinding {
    public final ThemedButtonBinding2 headerInclude;

    protected HistoryViewModel mHistoryViewModel;

    protected HistoryBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , ThemedButtonBinding2 headerInclude
        , ImageView emptyImage
        , TextView emptyTitle
        , TextView emptySubtitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerInclude = headerInclude;
        // Makes this binding the container of the included header binding.
        setContainedBinding(this.headerInclude);
    }
    public abstract void setHistoryViewModel(HistoryViewModel historyViewModel);
}
