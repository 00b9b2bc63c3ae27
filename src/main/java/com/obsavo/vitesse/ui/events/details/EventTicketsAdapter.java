/*
 * Shows purchasable tickets in a RecyclerView, one row per TicketModel, with the list supplied
 * through setTickets. Each row is backed by its own EventDetailsViewModel3, built from the
 * adapter's dependencies, so all rows hold the same selectedTicket and selectedTicketInfo LiveData
 * instances. Rows are bound with the view lifecycle owner so that LiveData used in the row layout
 * keeps updating while that lifecycle is active.
 */
package com.obsavo.vitesse.ui.events.details;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.obsavo.vitesse.data.SingleEventLiveData;
import com.obsavo.vitesse.data.theme.CompanyTheme;
import com.obsavo.vitesse.databinding.PurchaseEventTicketBinding;
import com.obsavo.vitesse.utils.AlertDialogValues;
import com.obsavo.vitesse.utils.AnalyticsTracker;
import com.obsavo.vitesse.utils.ResourceProvider;
import com.obsavo.vitesse.viewmodel.events.details.EventDetailsViewModel3;
import com.obsavo.vitesse.viewmodel.events.details.TicketModel;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class EventTicketsAdapter extends RecyclerView.Adapter<EventTicketsAdapter.EventTicketViewHolder> {
  /**
   * Handed to every row binding as its lifecycle owner; it is not used for anything else here.
   */
  @NotNull
  private final LifecycleOwner viewLifecycleOwner;

  @NotNull
  private final ResourceProvider resourceManager;

  /**
   * One instance is passed to every row's view model, so selection goes through a single shared
   * LiveData rather than one per row.
   */
  @NotNull
  private final SingleEventLiveData<TicketModel> selectedTicket;

  /**
   * Shared across rows in the same way as selectedTicket, carrying the dialog values for a
   * ticket's details.
   */
  @NotNull
  private final SingleEventLiveData<AlertDialogValues> selectedTicketInfo;

  /**
   * Starts as an empty list, so getItemCount returns 0 and no rows are drawn until setTickets is
   * called.
   */
  @NotNull
  private List<TicketModel> tickets;

  @NotNull
  private final AnalyticsTracker eventSender;

  @NotNull
  private final CompanyTheme companyTheme;

  public EventTicketsAdapter(@NotNull LifecycleOwner viewLifecycleOwner,
      @NotNull ResourceProvider resourceManager,
      @NotNull SingleEventLiveData<TicketModel> selectedTicket,
      @NotNull SingleEventLiveData<AlertDialogValues> selectedTicketInfo,
      @NotNull AnalyticsTracker eventSender, @NotNull CompanyTheme companyTheme) {
    super();
    this.viewLifecycleOwner = viewLifecycleOwner;
    this.resourceManager = resourceManager;
    this.selectedTicket = selectedTicket;
    this.selectedTicketInfo = selectedTicketInfo;
    this.eventSender = eventSender;
    this.companyTheme = companyTheme;
    tickets = CollectionsKt.emptyList();
  }

  @Override
  public void onBindViewHolder(@NotNull EventTicketViewHolder holder, int position) {
    // RecyclerView passes only positions below getItemCount, that is below tickets.size(), so the
    // get cannot go out of range while the list is unchanged.
    holder.bind(tickets.get(position));
  }

  @NotNull
  @Override
  public EventTicketViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
    PurchaseEventTicketBinding binding = PurchaseEventTicketBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    // Each row gets its own view model sharing the adapter's selection state
    EventDetailsViewModel3 viewModel = new EventDetailsViewModel3(resourceManager, selectedTicket, selectedTicketInfo, eventSender, companyTheme);
    return new EventTicketsAdapter.EventTicketViewHolder(binding, viewModel);
  }

  /**
   * Replaces the displayed tickets and redraws the whole list.
   */
  public final void setTickets(@NotNull List<TicketModel> eventTickets) {
    this.tickets = eventTickets;
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    return tickets.size();
  }

  public final class EventTicketViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    private final PurchaseEventTicketBinding binding;

    @NotNull
    private final EventDetailsViewModel3 viewModel;

    public EventTicketViewHolder(@NotNull PurchaseEventTicketBinding binding,
        @NotNull EventDetailsViewModel3 viewModel) {
      super(binding.getRoot());
      this.binding = binding;
      this.viewModel = viewModel;
      // Without a lifecycle owner the binding would not observe LiveData values in the layout, and
      // the row would not refresh when they change.
      binding.setLifecycleOwner(viewLifecycleOwner);
      // Hands the row's view model to the layout, whose binding expressions read from it.
      com.obsavo.vitesse.ui.events.details.EventTicketsAdapter.EventTicketViewHolder.this.binding.setViewModel(viewModel);
    }

    /**
     * Binds a ticket to this holder's view model.
     */
    public final void bind(@NotNull TicketModel ticket) {
      viewModel.setTicket(ticket);
      // Runs the pending binding now instead of on the next frame, so a recycled row shows its new
      // ticket at once rather than briefly showing the previous one.
      binding.executePendingBindings();
    }
  }
}
