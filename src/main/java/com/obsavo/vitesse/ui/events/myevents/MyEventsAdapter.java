/*
 * Adapter that shows EventListItem rows in three view types: 1 for a separator, 2 for an event
 * card and 3 for a loading footer. setItems swaps in the whole list and redraws every row, and
 * each row's item id is its hashCode, with stable ids on. Each created event card gets its own
 * MyEventsViewModel2, built from the shared SingleEventLiveData channels and services passed to
 * the constructor. The holder keeps that view model and feeds it a new model on every bind. While
 * isLoading is true, the last position is drawn as the footer instead of its item, and the footer
 * is never bound.
 */
package com.obsavo.vitesse.ui.events.myevents;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.obsavo.vitesse.data.SingleEventLiveData;
import com.obsavo.vitesse.databinding.ItemHistoryFooterBinding;
import com.obsavo.vitesse.databinding.MyEventItemBinding;
import com.obsavo.vitesse.databinding.ItemTextViewSeparatorBinding;
import com.obsavo.vitesse.ui.events.leaderboard.EventLeaderboardSelection;
import com.obsavo.vitesse.utils.AnalyticsTracker;
import com.obsavo.vitesse.utils.ResourceProvider;
import com.obsavo.vitesse.viewmodel.events.myevents.EventDetailsModel;
import com.obsavo.vitesse.viewmodel.events.myevents.EventLeaderboardProperties;
import com.obsavo.vitesse.viewmodel.events.myevents.MyEventsViewModel2;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MyEventsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final LifecycleOwner lifecycleOwner;
    private final LiveData<Boolean> isLoading;
    private final SingleEventLiveData<String> startWorkout;
    private final SingleEventLiveData<EventLeaderboardProperties> fullLeaderboard;
    private final SingleEventLiveData<EventDetailsModel> event;
    private final SingleEventLiveData<Unit> openWorkoutsTab;
    private final EventLeaderboardSelection leaderboardRepository;
    private final AnalyticsTracker eventSender;
    private final ResourceProvider resourceManager;
    /**
     * Never null: it starts as an empty list and setItems rejects null.
     */
    private List< ? extends EventListItem> items;

    public final List<EventListItem> getItems() {
        // Returns the stored list itself under an unchecked cast, not a copy.
        return (List)this.items;
    }

    public final void setItems(List<? extends EventListItem> value) {
        Intrinsics.checkNotNullParameter((Object)value, "value");
        this.items = value;
        // Rebinds every visible row with no diffing, so any list change, however small, refreshes
        // all of them.
        this.notifyDataSetChanged();
    }

    public int getItemCount() {
        return this.items.size();
    }

    public long getItemId(int position) {
        // The stable id is the row's hashCode, so TextSeparatorModel(5) gets id 5. An event whose
        // result or a flag changes gets a new id and is treated as a different row.
        return (long)((EventListItem)this.items.get(position)).hashCode();
    }

    public int getItemViewType(int position) {
        // Reads isLoading's current value on each call. With loading on, the footer replaces the
        // last item's own layout rather than being appended after it, because getItemCount adds no
        // extra slot.
        if (position == this.items.size() - 1 && Intrinsics.areEqual(this.isLoading.getValue(), true)) {
            return 3;
        }
        EventListItem item = this.items.get(position);
        if (item instanceof EventListItem.MyEventModel) {
            return 2;
        }
        if (item instanceof EventListItem.TextSeparatorModel) {
            return 1;
        }
        // Any other EventListItem subclass throws here.
        throw new NoWhenBranchMatchedException();
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter((Object)holder, "holder");
        EventListItem item = (EventListItem)this.items.get(position);
        // Binding needs both the holder and the item to be of the matching type, so a footer
        // holder at the last position matches neither check and stays as created.
        if (holder instanceof MyEventsAdapter.MyEventViewHolder && item instanceof EventListItem.MyEventModel) {
            ((MyEventsAdapter.MyEventViewHolder)holder).bind((EventListItem.MyEventModel)item);
        }

        if (holder instanceof MyEventsAdapter.SeparatorViewHolder && item instanceof EventListItem.TextSeparatorModel) {
            ((MyEventsAdapter.SeparatorViewHolder)holder).bindText(((EventListItem.TextSeparatorModel)item).getText());
        }

    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter((Object)parent, "parent");

        RecyclerView.ViewHolder holder;

        // default sits between the cases, but Java still sends 3 to its own case; 2 and any value
        // other than 1 or 3 build an event card.
        switch (viewType) {
            case 1:
                ItemTextViewSeparatorBinding separatorBinding = ItemTextViewSeparatorBinding.inflate(LayoutInflater.from(parent.getContext()), (ViewGroup) parent, false);
                Intrinsics.checkNotNullExpressionValue((Object) separatorBinding, "ItemTextViewSeparatorBin\u2026  false\n                )");
                holder = new MyEventsAdapter.SeparatorViewHolder(separatorBinding);
                break;
            default:
                MyEventItemBinding binding = MyEventItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue((Object) binding, "MyEventItemBinding.infla\u2026  false\n                )");
                // Built once per holder rather than per bind; every card's view model shares the
                // same LiveData channels, repository, tracker and resource provider.
                MyEventsViewModel2 viewModel = new MyEventsViewModel2(this.startWorkout, this.event, this.openWorkoutsTab, this.eventSender, this.fullLeaderboard, this.leaderboardRepository, this.resourceManager);
                holder = (RecyclerView.ViewHolder)(new MyEventsAdapter.MyEventViewHolder(binding, viewModel));
                break;
            case 3:
                ItemHistoryFooterBinding footerBinding = ItemHistoryFooterBinding.inflate(LayoutInflater.from(parent.getContext()), (ViewGroup) parent, false);
                Intrinsics.checkNotNullExpressionValue(footerBinding, "ItemHistoryFooterBinding\u2026  false\n                )");
                holder = new FooterViewHolder(footerBinding);
                break;
        }

        return (RecyclerView.ViewHolder)holder;
    }

    public MyEventsAdapter(LifecycleOwner lifecycleOwner, LiveData<Boolean> isLoading, SingleEventLiveData<String> startWorkout, SingleEventLiveData<EventLeaderboardProperties> fullLeaderboard, SingleEventLiveData<EventDetailsModel> event, SingleEventLiveData<Unit> openWorkoutsTab, EventLeaderboardSelection leaderboardRepository, AnalyticsTracker eventSender, ResourceProvider resourceManager) {
        super();
        Intrinsics.checkNotNullParameter((Object) lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter((Object) isLoading, "isLoading");
        Intrinsics.checkNotNullParameter((Object) startWorkout, "startWorkout");
        Intrinsics.checkNotNullParameter((Object) fullLeaderboard, "fullLeaderboard");
        Intrinsics.checkNotNullParameter((Object) event, "event");
        Intrinsics.checkNotNullParameter((Object) openWorkoutsTab, "openWorkoutsTab");
        Intrinsics.checkNotNullParameter((Object) leaderboardRepository, "leaderboardRepository");
        Intrinsics.checkNotNullParameter((Object) eventSender, "eventSender");
        Intrinsics.checkNotNullParameter((Object) resourceManager, "resourceManager");

        this.lifecycleOwner = lifecycleOwner;
        this.isLoading = isLoading;
        this.startWorkout = startWorkout;
        this.fullLeaderboard = fullLeaderboard;
        this.event = event;
        this.openWorkoutsTab = openWorkoutsTab;
        this.leaderboardRepository = leaderboardRepository;
        this.eventSender = eventSender;
        this.resourceManager = resourceManager;
        // RecyclerView accepts this only before the adapter has registered observers, which is why
        // it is set in the constructor.
        this.setHasStableIds(true);
        this.items = CollectionsKt.emptyList();
    }

    /**
     * Static accessors that let the inner holder classes read this adapter's private fields.
     */
    public static final LifecycleOwner access$getLifecycleOwner$p(MyEventsAdapter adapter) {
        return adapter.lifecycleOwner;
    }

    public static final LiveData access$isLoading$p(MyEventsAdapter adapter) {
        return adapter.isLoading;
    }

    public final class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(ItemHistoryFooterBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter((Object)binding, "binding");
            // Hands the LiveData object itself, not its current value, to the binding and applies
            // it at once.
            binding.setLoading(access$isLoading$p(MyEventsAdapter.this));
            binding.executePendingBindings();
        }
    }

    public final class MyEventViewHolder extends RecyclerView.ViewHolder {
        private final MyEventItemBinding binding;
        private final MyEventsViewModel2 viewModel;

        public MyEventViewHolder(MyEventItemBinding binding, MyEventsViewModel2 viewModel) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter((Object)binding, "binding");
            Intrinsics.checkNotNullParameter(viewModel, "viewModel");

            this.binding = binding;
            this.viewModel = viewModel;
            // Data binding needs a lifecycle owner to observe LiveData from the view model, and
            // the adapter's owner bounds how long that observation lasts.
            binding.setLifecycleOwner(access$getLifecycleOwner$p(MyEventsAdapter.this));
            binding.setViewModel(this.viewModel);
        }

        public final void bind(EventListItem.MyEventModel model) {
            Intrinsics.checkNotNullParameter((Object) model, "model");
            // The model goes to the per-holder view model first, so the bindings flushed at the
            // end show this row and not the one recycled from before.
            viewModel.setEventModel(model);

            String id = model.getId();

            // Transition names are prefixed with the event id so each card's names differ; id "42"
            // yields "42eventTitle". Shared-element transitions match views by these names.
            ViewCompat.setTransitionName(binding.titleText, id + "eventTitle");
            ViewCompat.setTransitionName(binding.coverImage, id + "eventImage");
            ViewCompat.setTransitionName(binding.dateText, id + "eventDate");
            ViewCompat.setTransitionName(binding.priceText, id + "eventLocation");
            ViewCompat.setTransitionName(binding.getRoot(), id + "eventRoot");
            // getRoot() and the root field get separate names, eventRoot and eventConstraint.
            ViewCompat.setTransitionName(binding.root, id + "eventConstraint");
            ViewCompat.setTransitionName(binding.actionButton, id + "eventStartButton");

            // Applies the binding changes now instead of on the next frame, so a recycled row
            // never shows the previous event.
            binding.executePendingBindings();
        }
    }

    public final class SeparatorViewHolder extends RecyclerView.ViewHolder {
        private final ItemTextViewSeparatorBinding binding;

        public SeparatorViewHolder(ItemTextViewSeparatorBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter((Object) binding, "binding");

            this.binding = binding;
        }

        /**
         * Takes the int stored in a TextSeparatorModel and shows it in the separator's text view.
         */
        public final void bindText(int textRes) {
            binding.separatorText.setText(textRes);

            binding.executePendingBindings();
        }
    }
}
