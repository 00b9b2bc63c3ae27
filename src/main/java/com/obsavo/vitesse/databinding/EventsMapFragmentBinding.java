/*
 * Typed handle to the events map screen, bound to an AllEventsViewModel. The inflate overloads
 * build it from R.layout.fragment_events_map. The constructor stores an animation view, a list,
 * and two included-layout bindings. Those two bindings are registered as contained bindings so
 * they rebind with this one. The header is an EventItemBinding and the footer a
 * ThemedButtonBinding2.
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
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.obsavo.vitesse.viewmodel.events.allevents.AllEventsViewModel;
import com.vitesserunning.R;

public abstract class EventsMapFragmentBinding extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView animationView;

    /**
     * Binding for an included layout, reused from the event item type. Its own view model is set
     * separately from this screen's.
     */
    @NonNull
    public final EventItemBinding headerLayout;

    @NonNull
    public final ThemedButtonBinding2 footerLayout;

    @NonNull
    public final RecyclerView eventList;

    @Bindable
    protected AllEventsViewModel viewModel;

    protected EventsMapFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LottieAnimationView animationView, EventItemBinding headerLayout,
            ThemedButtonBinding2 footerLayout, RecyclerView eventList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.headerLayout = headerLayout;
        // Both includes must be registered, as here, or their pending expressions would not run
        // when this binding executes.
        setContainedBinding(headerLayout);
        this.footerLayout = footerLayout;
        setContainedBinding(footerLayout);
        this.eventList = eventList;
    }

    @NonNull
    public static EventsMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EventsMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if fragment_events_map is generated as an EventsMapFragmentBinding.
        return (EventsMapFragmentBinding) inflateInternal(inflater, R.layout.fragment_events_map, root,
                attachToRoot, component);
    }

    /**
     * Implemented by the generated subclass. Null is allowed.
     */
    public abstract void setViewModel(@Nullable AllEventsViewModel viewModel);

}
