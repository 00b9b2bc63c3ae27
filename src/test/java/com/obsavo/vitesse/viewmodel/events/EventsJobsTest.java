/*
 * Tests that build the events view models directly on top of repositories wired to the
 * SignedInBackend's Retrofit instance, start a load, and read the results from their LiveData.
 * Responses come back on OkHttp threads and are posted to the main looper, so await idles that
 * looper until a value shows up. signIn runs before each test and stores the user id the backend
 * hands out, which events() and registration() pass along through b.user. The last test goes
 * through MainActivity and navigation instead, and waits for an alert dialog rather than a
 * LiveData value.
 */
package com.obsavo.vitesse.viewmodel.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import com.obsavo.vitesse.ui.events.leaderboard.EventResultsModel;
import com.obsavo.vitesse.viewmodel.events.leaderboard.EventTeamParticipantsLeaderboardViewModel;
import com.obsavo.vitesse.api.events.ActivityType;
import com.obsavo.vitesse.ui.events.details.EventCategoryModel;
import com.obsavo.vitesse.ui.events.leaderboard.EventLeaderboardSelection;
import com.obsavo.vitesse.viewmodel.events.details.EventDetailsViewModel;
import com.obsavo.vitesse.api.events.RunCategory;
import com.obsavo.vitesse.data.preferences.AppSettings;
import com.obsavo.vitesse.ui.events.myevents.EventListItem;
import com.obsavo.vitesse.viewmodel.DistanceFormatter;
import com.obsavo.vitesse.viewmodel.DurationFormatter;
import com.obsavo.vitesse.viewmodel.events.leaderboard.EventUsersLeaderboardViewModel;
import com.obsavo.vitesse.viewmodel.events.myevents.MyEventsViewModel;
import com.obsavo.vitesse.viewmodel.ticket.RunningResultsMapper;

import com.obsavo.vitesse.SignedInBackend;
import com.obsavo.vitesse.ui.account.MainActivity;
import com.squareup.picasso.PicassoProvider;
import com.obsavo.vitesse.di.EventsApiFactory;
import com.obsavo.vitesse.di.PaymentApiFactory;
import com.obsavo.vitesse.api.user.request.Gender;
import com.obsavo.vitesse.data.events.EventsRepository;
import com.obsavo.vitesse.data.payment.PaymentRepository;
import com.obsavo.vitesse.data.theme.CompanyTheme;
import com.obsavo.vitesse.utils.AlertDialogValues;
import com.obsavo.vitesse.utils.AndroidResourceProvider;
import com.obsavo.vitesse.utils.ApiEphemeralKeyProvider;
import com.obsavo.vitesse.utils.DateFormatter;
import com.obsavo.vitesse.viewmodel.events.allevents.AllEventsViewModel;
import com.obsavo.vitesse.viewmodel.events.allevents.RunEventModel;
import com.obsavo.vitesse.viewmodel.events.details.EventRegistrationViewModel;
import com.vitesserunning.R;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.joda.time.DateTime;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The events jobs through their view models and repositories against the stub backend's events
 * (browse; register a free ticket; a paid ticket asks for payment; my events; details; leaderboard; team members).
 */
@RunWith(RobolectricTestRunner.class)
public class EventsJobsTest {
    @Rule public final SignedInBackend b = new SignedInBackend(true);

    @Before
    public void signIn() throws Exception {
        // The profile the onboarding sends; its answer carries the user id the app keeps.
        String details = "{\"height\":170,\"weight\":60,\"birthDay\":\"1990-03-05\",\"gender\":\"FEMALE\"}";
        // The POST answer is JSON; its id becomes the user id kept on b.user, which the
        // repositories and view models built below receive.
        b.user.setUserId(b.json.readTree(b.call("POST", "users/me/details", details)).get("id").asText());
        b.user.setFirstName("Ada");
        b.user.setEmail("runner@localhost");
        b.user.setGender(Gender.FEMALE);
        b.user.setBirthDate(new DateTime(1990, 3, 5, 0, 0));
    }

    /** Lets the main looper deliver results until the value arrives (the calls go out on OkHttp's threads). */
    private static <T> T await(LiveData<T> data) throws InterruptedException {
        // Idles first, then sleeps. After at most 200 rounds of 20 ms, about four seconds, it
        // returns whatever is there, which is null if nothing arrived, so the caller's assertion
        // fails instead of hanging.
        for (int i = 0; i < 200 && data.getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return data.getValue();
    }

    @Test
    public void browseListsTheEventsNotYetOver() throws Exception {
        // Nothing but the constructor and the getter runs before awaiting, so one of them is what
        // starts the load.
        AllEventsViewModel viewModel = new AllEventsViewModel(events(), new DateFormatter(), new AndroidResourceProvider(b.app),
                new CompositeDisposable());

        List<RunEventModel> listed = await(viewModel.getEventsLiveData());

        List<String> names = new ArrayList<>();
        for (RunEventModel event : listed) names.add(event.getName());
        // The order is checked too: the three events must arrive in exactly this order.
        assertEquals(Arrays.asList("Winter Team Challenge", "Spring Virtual Race", "City Canal Run"), names);
        // getValue returns a Boolean that is unboxed here, so a null error state would throw
        // rather than pass.
        assertFalse(viewModel.getErrorState().getValue());
    }

    /**
     * A fresh repository per call, sharing b.user, b.responses and b.expiry with every other one.
     */
    private EventsRepository events() {
        return new EventsRepository(EventsApiFactory.provide(b.retrofit), b.user, b.responses, b.expiry);
    }

    private EventRegistrationViewModel registration(String ticketId) {
        PaymentRepository payments = new PaymentRepository(PaymentApiFactory.provide(b.retrofit), b.responses, b.expiry);
        // Every registration is for the city run event. The ticket id arrives through
        // setSessionId, and the last name, country and city are filled in so register() finds them
        // set.
        EventRegistrationViewModel viewModel = new EventRegistrationViewModel(b.user, new CompositeDisposable(),
                new ApiEphemeralKeyProvider(payments), payments, new AndroidResourceProvider(b.app), b.tracker,
                new CompanyTheme(b.user));
        viewModel.setEventId("ev-city-run");
        viewModel.setSessionId(ticketId);
        viewModel.getLastName().setValue("Runner");
        viewModel.getCountry().setValue("Netherlands");
        viewModel.getCity().setValue("Amsterdam");
        return viewModel;
    }

    @Test
    public void freeTicketRegistersAtOnce() throws Exception {
        EventRegistrationViewModel viewModel = registration("po-city-5k");

        viewModel.register();

        AlertDialogValues alert = await(viewModel.getAlerts());
        // A free ticket ends with the success alert and leaves the client secret null.
        assertEquals(b.app.getString(R.string.event_registration_purchase_success_alert_title), alert.getTitle());
        assertTrue(viewModel.getClientSecret().getValue() == null);
    }

    @Test
    public void paidTicketAsksForPayment() throws Exception {
        EventRegistrationViewModel viewModel = registration("po-city-10k");

        viewModel.register();

        // For a paid ticket the awaited client secret must be set and start with "pi_".
        String secret = await(viewModel.getClientSecret());
        assertNotNull(secret);
        assertTrue(secret.startsWith("pi_"));
    }

    @Test
    public void myEventsShowTheRegisteredEventUnderUpcoming() throws Exception {
        EventRegistrationViewModel registration = registration("po-city-5k");
        // Registers the free ticket and waits for its alert first, so the event is already
        // registered when my events loads.
        registration.register();
        await(registration.getAlerts());
        AppSettings settings = new AppSettings(b.app.getSharedPreferences("settings", Context.MODE_PRIVATE));
        AndroidResourceProvider resources = new AndroidResourceProvider(b.app);
        MyEventsViewModel viewModel = new MyEventsViewModel(events(), new CompositeDisposable(), resources,
                new DurationFormatter(resources, settings), new DateFormatter());

        List<EventListItem> items = await(viewModel.getEventItems());

        // The first item is the upcoming section separator, whose text is a string resource id.
        // The registered event follows it as a MyEventModel of the five-kilometre category.
        assertEquals(R.string.my_events_upcoming_section_title, ((EventListItem.TextSeparatorModel) items.get(0)).getText());
        EventListItem.MyEventModel event = (EventListItem.MyEventModel) items.get(1);
        assertEquals("City Canal Run", event.getName());
        assertEquals(RunCategory.FIVE_K, event.getCategory());
    }

    @Test
    public void leaderboardListsTheParticipants() throws Exception {
        AndroidResourceProvider resources = new AndroidResourceProvider(b.app);
        AppSettings settings = new AppSettings(b.app.getSharedPreferences("settings", Context.MODE_PRIVATE));
        SavedStateHandle state = new SavedStateHandle();
        // The event id goes in through SavedStateHandle under "eventId", the key a navigation
        // argument would use.
        state.set("eventId", "ev-spring-virtual");
        EventUsersLeaderboardViewModel viewModel = new EventUsersLeaderboardViewModel(events(),
                new RunningResultsMapper(new DurationFormatter(resources, settings), new DistanceFormatter(resources, settings)),
                resources, new CompositeDisposable(), state);

        // fetchLeaderboard is called with null, and the list must still come back non-empty.
        viewModel.fetchLeaderboard(null);

        assertFalse(await(viewModel.getParticipantsLiveData()).isEmpty());
    }

    @Test
    public void detailsLoadTheEventWithItsTickets() throws Exception {
        PaymentRepository payments = new PaymentRepository(PaymentApiFactory.provide(b.retrofit), b.responses, b.expiry);
        EventDetailsViewModel viewModel = new EventDetailsViewModel(new AndroidResourceProvider(b.app), events(),
                new EventLeaderboardSelection(), new CompositeDisposable(), payments, new ApiEphemeralKeyProvider(payments),
                b.tracker, b.user, new CompanyTheme(b.user));
        // An active observer is registered before loading, so a value that is only computed while
        // the LiveData is observed can reach getValue().
        viewModel.getDistanceOptions().observeForever(options -> { });

        // The model lists the five- and ten-kilometre categories; the empty strings fill fields
        // this test does not check.
        viewModel.loadEvent(new RunEventModel("ev-city-run", Arrays.asList(RunCategory.FIVE_K, RunCategory.TEN_K),
                "City Canal Run", "", "Amsterdam", "", false, ActivityType.RACE));

        assertEquals("City Canal Run", await(viewModel.getEventDetails()).getName());
        List<EventCategoryModel> options = await(viewModel.getDistanceOptions());
        // One distance option per listed category, two in all; the second option's first ticket
        // costs 25.0.
        assertEquals(2, options.size());
        assertEquals(Double.valueOf(25.0), options.get(1).getTickets().get(0).getPrice());
    }

    @Test
    public void teamMembersOfATeam() throws Exception {
        AndroidResourceProvider resources = new AndroidResourceProvider(b.app);
        AppSettings settings = new AppSettings(b.app.getSharedPreferences("settings", Context.MODE_PRIVATE));
        SavedStateHandle state = new SavedStateHandle();
        state.set("eventId", "ev-team-challenge");
        // Both ids come from SavedStateHandle, as navigation arguments would supply them.
        state.set("teamId", "team-red");
        EventTeamParticipantsLeaderboardViewModel viewModel = new EventTeamParticipantsLeaderboardViewModel(events(),
                new RunningResultsMapper(new DurationFormatter(resources, settings), new DistanceFormatter(resources, settings)),
                resources, new DistanceFormatter(resources, settings), new CompositeDisposable(), state);
        // Observed before onResume, which is the call that starts loading the members; the first
        // one returned must be Jan.
        viewModel.getParticipants().observeForever(members -> { });

        viewModel.onResume();

        List<EventResultsModel> members = await(viewModel.getParticipants());
        assertFalse(members.isEmpty());
        assertEquals("Jan", members.get(0).getFirstName());
    }

    @Test
    public void anUnknownTeamShowsAnAlert() throws Exception {
        // Goes through the app. The picasso provider and accepted terms are set before
        // MainActivity is built; then the events graph is entered before the team screen is opened
        // with a team id the backend does not know.
        Robolectric.setupContentProvider(PicassoProvider.class);
        b.user.setTermsAccepted(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Bundle args = new Bundle();
        // The argument keys match the ones the direct view model tests set on SavedStateHandle.
        args.putString("eventId", "ev-team-challenge");
        args.putString("teamId", "no-such-team");
        NavController nav = Navigation.findNavController(main, R.id.main_nav_fragment);
        nav.navigate(R.id.events_graph);
        nav.navigate(R.id.eventTeamParticipantsLeaderboardFragment, args);
        // Polls the main looper, up to 200 rounds of 20 ms, until any dialog has been shown.
        for (int i = 0; i < 200 && ShadowDialog.getLatestDialog() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        // The dialog's title must be the general error heading.
        assertEquals(b.app.getString(R.string.general_error_alert_heading),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txv_alert_title)).getText().toString());
    }
}
