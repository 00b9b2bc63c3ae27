/*
 * Declares the abstract binding for the fragment_coach_error layout. It holds its Lottie
 * animation, the header and footer bindings of two included layouts, and the CoachErrorViewModel
 * in vm. The constructor stores these views, registers header and footer as contained bindings and
 * does not keep the guideline it receives. A concrete subclass supplies setViewModel, and the two
 * inflate methods build an instance from the layout resource, the shorter one filling in
 * DataBindingUtil's default component.
 */
package com.obsavo.vitesse.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obsavo.vitesse.viewmodel.coach.CoachErrorViewModel;

public abstract class CoachErrorBinding extends ViewDataBinding {

    /**
     * Left for a subclass to assign; getViewModel returns it as is, so it is null if nothing has
     * been stored.
     */
    protected CoachErrorViewModel vm;
    public final com.airbnb.lottie.LottieAnimationView animation;
    public final com.obsavo.vitesse.databinding.ThemedButtonBinding2 header;
    public final com.obsavo.vitesse.databinding.ItemButtonBinding footer;

    protected CoachErrorBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.airbnb.lottie.LottieAnimationView animation, com.obsavo.vitesse.databinding.ThemedButtonBinding2 header
            , androidx.constraintlayout.widget.Guideline guideline, com.obsavo.vitesse.databinding.ItemButtonBinding footer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animation = animation;
        this.header = header;
        // Marks header as contained in this binding so its rebinds are driven from this one rather
        // than run on their own; footer gets the same treatment below.
        setContainedBinding(this.header);
        this.footer = footer;
        setContainedBinding(this.footer);
    }

    public abstract void setViewModel(CoachErrorViewModel ViewModel);

    public CoachErrorViewModel getViewModel() {
        return vm;
    }

    public static CoachErrorBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CoachErrorBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (CoachErrorBinding) ViewDataBinding.inflateInternal(inflater, com.vitesserunning.R.layout.fragment_coach_error, root, attachToRoot, bindingComponent);
    }
}
