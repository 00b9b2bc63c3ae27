/*
 * Presents one ticket on the event details screen. setTicket stores a TicketModel and every
 * displayed value is mapped from it. The two click handlers push the current ticket, or a dialog
 * built from its title and info, into SingleEventLiveData objects supplied by the caller, then
 * send an analytics event. The company theme is exposed through ThemeProvider.
 */
package com.obsavo.vitesse.viewmodel.events.details;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.obsavo.vitesse.api.events.RunCategory;
import com.obsavo.vitesse.data.SingleEventLiveData;
import com.obsavo.vitesse.data.theme.CompanyTheme;
import com.obsavo.vitesse.utils.AlertDialogValues;
import com.obsavo.vitesse.utils.AnalyticsTracker;
import com.obsavo.vitesse.utils.ResourceProvider;
import com.obsavo.vitesse.viewmodel.settings.ThemeProvider;
import com.vitesserunning.R;

import java.util.Currency;
import java.util.Locale;

public final class EventDetailsViewModel3 extends ViewModel implements ThemeProvider {
    private final LiveData<Integer> badge;
    private final LiveData<String> buttonText;
    private final CompanyTheme companyTheme;
    private final AnalyticsTracker eventSender;
    private final LiveData<Boolean> hasInfo;
    private final LiveData<Boolean> isNotChallenge;
    private final LiveData<Boolean> isValid;
    private final LiveData<String> price;
    private final MutableLiveData<TicketModel> ticket;
    private final LiveData<String> title;
    private final SingleEventLiveData<TicketModel> selectedTicket;
    private final ResourceProvider resourceManager;
    private final SingleEventLiveData<AlertDialogValues> selectedTicketInfo;

    public EventDetailsViewModel3(ResourceProvider resourceManager, SingleEventLiveData<TicketModel> selectedTicket, SingleEventLiveData<AlertDialogValues> selectedTicketInfo, AnalyticsTracker eventSender, CompanyTheme companyTheme) {
        this.resourceManager = resourceManager;
        this.selectedTicket = selectedTicket;
        this.selectedTicketInfo = selectedTicketInfo;
        this.eventSender = eventSender;
        this.companyTheme = companyTheme;
        this.ticket = new MutableLiveData<>();
        // A ticket with a null type makes the switch in getBadge throw a NullPointerException once
        // the badge is observed.
        this.badge = Transformations.map(this.ticket, ticketModel -> RunCategoryMapper.getBadge(ticketModel.getType()));
        this.title = Transformations.map(this.ticket, ticketModel -> ticketModel.getTitle());
        this.price = Transformations.map(this.ticket, ticketModel -> {
            Double amount = ticketModel.getPrice();
            // A null price or a null formatted result falls through to an empty string.
            if (amount != null) {
                // Formats with the resource pattern, the currency symbol and the raw price; for
                // example currency "USD" supplies "$".
                String text = EventDetailsViewModel3.resourceManagerOf(this).formatString(R.string.events_details_price_formatting, EventDetailsViewModel3.currencySymbolOf(this, ticketModel.getCurrency()), ticketModel.getPrice());
                if (text != null) {
                    return text;
                }
            }
            return "";
        });
        this.buttonText = Transformations.map(this.ticket, ticketModel -> {
            Double amount = ticketModel.getPrice();
            String text;
            // A priced ticket gets the buy-now label; a null price, or a null buy-now string,
            // falls back to the register label.
            if (amount != null) {
                text = EventDetailsViewModel3.resourceManagerOf(this).getString(R.string.event_details_ticket_buy_now_button);
                if (text != null) {
                    return text;
                }
            }
            text = EventDetailsViewModel3.resourceManagerOf(this).getString(R.string.event_registration_register_button);
            return text;
        });
        this.isValid = Transformations.map(this.ticket, ticketModel -> ticketModel.isValid());
        this.hasInfo = Transformations.map(this.ticket, ticketModel -> {
            CharSequence info = ticketModel.getInfo();
            // Info counts only when non-null and non-empty, so "" reports false just like null.
            return info != null && info.length() > 0;
        });
        this.isNotChallenge = Transformations.map(this.ticket, ticketModel -> ticketModel.getType() != RunCategory.CHALLENGE);
    }

    /**
     * Static accessor through which the price lambda reaches the private currencySymbol method.
     */
    public static final String currencySymbolOf(EventDetailsViewModel3 viewModel, String currencyCode) {
        return viewModel.currencySymbol(currencyCode);
    }

    public static final ResourceProvider resourceManagerOf(EventDetailsViewModel3 viewModel) {
        return viewModel.resourceManager;
    }

    private final String currencySymbol(String currencyCode) {
        // Currency.getInstance throws IllegalArgumentException for an unknown code and
        // NullPointerException for null; the symbol is taken in US locale, so USD gives "$"
        // whatever the device locale.
        String symbol = Currency.getInstance(currencyCode).getSymbol(Locale.US);
        return symbol;
    }

    public final void setTicket(TicketModel eventTicket) {
        this.ticket.setValue(eventTicket);
    }

    public final void onBuyNowClicked() {
        // Forwards the current ticket, null if setTicket never ran; the analytics call omits the
        // properties argument, so its default applies.
        this.selectedTicket.setValue(this.ticket.getValue());
        AnalyticsTracker.DefaultImpls.sendEvent$default(this.eventSender, "TicketRegisterBuySelected", null, 2, null);
    }

    public final void onInfoClicked() {
        TicketModel value = this.ticket.getValue();
        // The dialog takes the mapped title, which is null unless title is observed, and the
        // ticket's info; mask 60 leaves the last four parameters at their declared defaults.
        this.selectedTicketInfo.setValue(new AlertDialogValues(this.title.getValue(), value != null ? value.getInfo() : null, null, null, null, null, 60, null));
        AnalyticsTracker.DefaultImpls.sendEvent$default(this.eventSender, "TicketInfoSelected", null, 2, null);
    }

    public final LiveData<Boolean> getIsValid() {
        return this.isValid;
    }

    @Override
    public CompanyTheme getTheme() {
        return this.companyTheme;
    }

    public final LiveData<String> getTitle() {
        return this.title;
    }

    public final LiveData<Integer> getBadge() {
        return this.badge;
    }

    public final LiveData<String> getButtonText() {
        return this.buttonText;
    }

    public final LiveData<String> getPrice() {
        return this.price;
    }

    public final LiveData<Boolean> getHasInfo() {
        return this.hasInfo;
    }

    public final LiveData<Boolean> getIsNotChallenge() {
        return this.isNotChallenge;
    }
}
