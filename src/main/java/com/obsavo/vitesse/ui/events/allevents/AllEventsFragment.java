/*
 * Shows the list of all run events and turns a chosen event into navigation to the event details
 * screen. setupBinding does all the wiring. It builds a RunEventsAdapter around the view model's
 * runEvents LiveData, which each row's RunEventItemViewModel also receives. It fills the adapter
 * from eventsLiveData and observes runEvents, so that each emitted event, whether from the list or
 * from a pending deep link, navigates with shared-element extras. Those extras depend on the
 * adapter naming each row view as the event id plus a fixed suffix. eventSender and
 * resourceManager must be injected before setupBinding runs, or it throws.
 */
package com.obsavo.vitesse.ui.events.allevents;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.recyclerview.widget.RecyclerView;

import com.obsavo.vitesse.data.SingleEventLiveData;
import com.obsavo.vitesse.databinding.EventItemBinding;
import com.obsavo.vitesse.databinding.EventsMapFragmentBinding;
import com.obsavo.vitesse.databinding.ItemRunEventBinding;
import com.obsavo.vitesse.ui.events.EventsFragmentDirections;
import com.obsavo.vitesse.ui.events.myevents.EmptyStateModel;
import com.obsavo.vitesse.utils.AnalyticsTracker;
import com.obsavo.vitesse.utils.AppExtensionsKt;
import com.obsavo.vitesse.utils.ResourceProvider;
import com.obsavo.vitesse.viewmodel.events.allevents.AllEventsViewModel;
import com.obsavo.vitesse.viewmodel.events.allevents.RunEventModel;
import com.vitesserunning.R;

import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

/**
 * The public fields eventSender and resourceManager are assigned from outside by
 * AllEventsFragment_MembersInjector; the view model is resolved lazily on the first getViewModel
 * call.
 */
public final class AllEventsFragment extends BaseHiltFragment<EventsMapFragmentBinding> {
    /**
     * Assigned in setupBinding; reading it before then throws an uninitialized-property exception
     * rather than returning null.
     */
    private RunEventsAdapter eventAdapter;
    public AnalyticsTracker eventSender;
    /**
     * Lazy AllEventsViewModel holder scoped to this fragment's own ViewModelStore, created on the
     * first getValue and reused afterwards.
     */
    private final Lazy viewModel;
    public ResourceProvider resourceManager;

    public AllEventsFragment() {
        // Returning this fragment makes the store the fragment's own rather than the host
        // activity's, so the view model is not shared with sibling fragments.
        final Function0<Fragment> ownerProducer = new Function0<Fragment>() {
            @Override
            public Fragment invoke() {
                return AllEventsFragment.this;
            }
        };
        // A null factory producer makes the lazy fall back to getDefaultViewModelProviderFactory,
        // which BaseHiltFragment replaces with Hilt's factory.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AllEventsViewModel.class), new Function0<ViewModelStore>() {
            @Override
            public ViewModelStore invoke() {
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
                return viewModelStore;
            }
        }, null);
    }

    /**
     * The first call creates the view model, which needs the fragment's ViewModelStore, so call it
     * only while the fragment is attached.
     */
    private final AllEventsViewModel getViewModel() {
        return (AllEventsViewModel) this.viewModel.getValue();
    }

    // Shared element transitions from the list item of the given event, if it is on screen
    private final FragmentNavigator.Extras buildEventTransitionExtras(RunEventModel item) {
        RecyclerView eventList;
        EventsMapFragmentBinding binding = (EventsMapFragmentBinding) getBinding();
        View view = null;
        // When the binding, its list or the layout manager is null, view stays null and the method
        // returns extras with no shared elements, so navigation still happens without a
        // transition.
        RecyclerView.LayoutManager layoutManager = (binding == null || (eventList = binding.eventList) == null) ? null : eventList.getLayoutManager();
        if (layoutManager != null) {
            RunEventsAdapter runEventsAdapter = this.eventAdapter;
            if (runEventsAdapter != null) {
                // indexOf uses RunEventModel equality against the adapter's current list; an event
                // missing from it gives -1, and a position with no laid-out row gives no view, so
                // either case falls through with no shared elements.
                view = layoutManager.findViewByPosition(runEventsAdapter.getEvents().indexOf(item));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("eventAdapter");
                throw null;
            }
        }
        FragmentNavigator.Extras.Builder extrasBuilder = new FragmentNavigator.Extras.Builder();
        String id = item.getId();
        if (view != null) {
            // Recovers the row binding attached to the row's root view; a view that is not a bound
            // root yields null and adds nothing.
            ItemRunEventBinding itemBinding = (ItemRunEventBinding) androidx.databinding.DataBindingUtil.getBinding(view);
            if (itemBinding != null) {
                // Each name must equal the one RunEventsAdapter.onBindViewHolder set on the same
                // view, e.g. id "42" gives "42eventTitle" on subtitleText; a name that differs
                // drops that view from the transition without any error.
                extrasBuilder.addSharedElement(itemBinding.subtitleText, id + "eventTitle");
                extrasBuilder.addSharedElement(itemBinding.eventImage, id + "eventImage");
                extrasBuilder.addSharedElement(itemBinding.titleText, id + "eventDate");
                extrasBuilder.addSharedElement(itemBinding.infoText, id + "eventLocation");
                Intrinsics.checkNotNullExpressionValue(itemBinding, "binding");
                extrasBuilder.addSharedElement(itemBinding.getRoot(), id + "eventRoot");
                extrasBuilder.addSharedElement(itemBinding.rootLayout, id + "eventConstraint");
                ViewDataBinding viewDataBinding = itemBinding.secondItem;
                Intrinsics.checkNotNullExpressionValue(viewDataBinding, "binding.llEvents");
                extrasBuilder.addSharedElement(viewDataBinding.getRoot(), id + "eventCategories");
            }
        }
        FragmentNavigator.Extras extras = extrasBuilder.build();
        Intrinsics.checkNotNullExpressionValue(extras, "navigatorExtra.build()");
        return extras;
    }

    @Override
    protected EventsMapFragmentBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToParent is false because the fragment attaches the returned root view itself.
        EventsMapFragmentBinding fragmentBinding = EventsMapFragmentBinding.inflate(LayoutInflater.from(layoutInflater.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(fragmentBinding, "FragmentEventsMapBinding…          false\n        )");
        return fragmentBinding;
    }

    @Override
    public void setupBinding(EventsMapFragmentBinding eventsMapFragmentBinding, Bundle bundle) {
        Intrinsics.checkNotNullParameter(eventsMapFragmentBinding, "binding");
        // Lets the layout's expressions read the fragment's view model.
        eventsMapFragmentBinding.setViewModel(getViewModel());
        if (bundle != null) {
            bundle.getBundle("mapBundleKey");
        }
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        // This LiveData is both handed to the adapter and observed below, so any value set on it
        // leads to a navigation.
        SingleEventLiveData<RunEventModel> runEvents = getViewModel().getRunEvents();
        AnalyticsTracker analyticsTracker = this.eventSender;
        if (analyticsTracker != null) {
            // Rows get the view lifecycle owner, so their bindings stop observing when the
            // fragment's view is destroyed rather than when the fragment is.
            RunEventsAdapter runEventsAdapter = new RunEventsAdapter(viewLifecycleOwner, runEvents, analyticsTracker);
            this.eventAdapter = runEventsAdapter;
            RecyclerView recyclerView = eventsMapFragmentBinding.eventList;
            recyclerView.setAdapter(runEventsAdapter);
            LiveData<List<RunEventModel>> eventsLiveData = getViewModel().getEventsLiveData();
            LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
            Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "viewLifecycleOwner");
            // Each new list replaces the adapter's list. The deep link is checked only after that,
            // so a matched event is already an adapter row when its transition extras are built.
            eventsLiveData.observe(viewLifecycleOwner2, new Observer<List<RunEventModel>>() {
                @Override
                public void onChanged(List<RunEventModel> events) {
                    RunEventsAdapter adapter = eventAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("eventAdapter");
                        throw null;
                    }
                    Intrinsics.checkNotNullExpressionValue(events, "it");
                    adapter.setEvents(events);
                    // A pending "eventDetails" deep link selects the event named by its "eventId" and is then consumed
                    Activity activity = getActivity();
                    if (activity != null) {
                        Intent intent = activity.getIntent();
                        if (intent != null) {
                            Uri data = intent.getData();
                            if (data != null) {
                                String path = data.getPath();
                                // Case-sensitive substring test: "/app/eventDetails" matches,
                                // "/app/EventDetails" does not.
                                if (path != null && StringsKt.contains(path, "eventDetails", false)) {
                                    RunEventModel match = null;
                                    // Linear scan that stops at the first event whose id equals
                                    // the URI's eventId parameter; the intent is read again for
                                    // each event. A URI without that parameter gives null, which
                                    // no non-null id equals.
                                    for (RunEventModel event : events) {
                                        String id = event.getId();
                                        String queryParameter = null;
                                        Activity currentActivity = getActivity();
                                        if (currentActivity != null) {
                                            Intent currentIntent = currentActivity.getIntent();
                                            if (currentIntent != null) {
                                                Uri currentData = currentIntent.getData();
                                                if (currentData != null) {
                                                    queryParameter = currentData.getQueryParameter("eventId");
                                                }
                                            }
                                        }
                                        if (Intrinsics.areEqual(id, queryParameter)) {
                                            match = event;
                                            break;
                                        }
                                    }
                                    // With no match, the link stays pending and is tried again on
                                    // the next list emission. On a match, the runEvents observer
                                    // navigates, and clearing the intent data stops the same link
                                    // from firing again on later emissions or view recreation.
                                    if (match != null) {
                                        getViewModel().getRunEvents().setValue(match);
                                        Activity currentActivity = getActivity();
                                        if (currentActivity != null) {
                                            Intent currentIntent = currentActivity.getIntent();
                                            if (currentIntent != null) {
                                                currentIntent.setData(null);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            });
            LiveData<RunEventModel> runEvents2 = getViewModel().getRunEvents();
            LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
            Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner3, "viewLifecycleOwner");
            // Every emitted event navigates to details, its id as the unique id and no suggested
            // run (a registration's run comes from My events), with transition extras built from
            // its list row.
            runEvents2.observe(viewLifecycleOwner3, new Observer<RunEventModel>() {
                @Override
                public void onChanged(RunEventModel event) {
                    EventsFragmentDirections.Companion directions = EventsFragmentDirections.Companion;
                    Intrinsics.checkNotNullExpressionValue(event, "it");
                    // Extras are built at emission time, so the shared elements exist only if the
                    // event's row is laid out at that moment.
                    AppExtensionsKt.navigateSafeWithDirections(AllEventsFragment.this, R.id.eventsFragment, directions.toEventDetails(event, event.getId(), null), buildEventTransitionExtras(event));
                }
            });
            // The header binding gets its own lifecycle owner and an EmptyStateModel made of an
            // icon and two strings from resourceManager.
            EventItemBinding eventItemBinding = eventsMapFragmentBinding.headerLayout;
            eventItemBinding.setLifecycleOwner(getViewLifecycleOwner());
            ResourceProvider resourceProvider = this.resourceManager;
            if (resourceProvider != null) {
                String string = resourceProvider.getString(R.string.all_events_empty_state_title_label);
                ResourceProvider resourceProvider2 = this.resourceManager;
                if (resourceProvider2 != null) {
                    eventItemBinding.setViewModel(new EmptyStateModel(R.drawable.ic_empty_state_all_events, string, resourceProvider2.getString(R.string.all_events_empty_state_subtitle_label)));
                    // Normal exit; the throws after it run only when an injected field was never
                    // set.
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("resourceManager");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("resourceManager");
            throw null;
        }
        // Reached only when eventSender was never injected, since the adapter cannot be built
        // without it.
        Intrinsics.throwUninitializedPropertyAccessException("eventSender");
        throw null;
    }
}
