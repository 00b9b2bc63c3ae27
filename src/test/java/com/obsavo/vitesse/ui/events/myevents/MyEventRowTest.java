/*
 * Binds one My events row by hand, as the list's adapter would, and checks the text it shows and
 * what a tap publishes. The view model is built from fresh SingleEventLiveData streams, a no-op
 * analytics tracker, a leaderboard selection and a resource provider. Only the details stream is
 * kept, because the tap is read back from it. The binding gets a lifecycle owner in RESUMED before
 * the model is set, so the LiveData it observes delivers values to the views.
 */
package com.obsavo.vitesse.ui.events.myevents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.test.core.app.ApplicationProvider;

import com.obsavo.vitesse.api.events.ActivityType;
import com.obsavo.vitesse.api.events.RunCategory;
import com.obsavo.vitesse.data.SingleEventLiveData;
import com.obsavo.vitesse.databinding.MyEventsBinding;
import com.obsavo.vitesse.ui.events.leaderboard.EventLeaderboardCategoryModel;
import com.obsavo.vitesse.ui.events.leaderboard.EventLeaderboardSelection;
import com.obsavo.vitesse.utils.AndroidResourceProvider;
import com.obsavo.vitesse.viewmodel.events.myevents.EventDetailsModel;
import com.obsavo.vitesse.viewmodel.events.myevents.MyEventsViewModel2;
import com.vitesserunning.R;

import java.util.Collections;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A row of My events shows the event's own name, date and location, and a tap on it opens that
 * event's details.
 */
@RunWith(RobolectricTestRunner.class)
public class MyEventRowTest {

    @Test
    public void rowShowsTheEventAndOpensItsDetails() {
        Application app = ApplicationProvider.getApplicationContext();
        // Inflating with the application context needs the app theme set first, so theme
        // attributes in the row's layout resolve.
        app.setTheme(R.style.AppTheme);
        // With no parent, the inflated row takes no layout params from a list.
        View view = LayoutInflater.from(app).inflate(R.layout.item_my_event, null, false);
        MyEventsBinding binding = new MyEventsBinding(null, view);
        SingleEventLiveData<EventDetailsModel> details = new SingleEventLiveData<>();
        MyEventsViewModel2 viewModel = new MyEventsViewModel2(new SingleEventLiveData<>(), details, new SingleEventLiveData<>(),
                new com.obsavo.vitesse.utils.AnalyticsTracker() {
                    @Override public void flush() { }
                    @Override public void sendEvent(String eventName, HashMap<String, ?> params) { }
                    @Override public void startSession(android.app.Activity activity) { }
                    @Override public void trackScreen(String screenName, HashMap<String, ?> params) { }
                    @Override public void trackValue(String name, double value) { }
                },
                new SingleEventLiveData<>(), new EventLeaderboardSelection(), new AndroidResourceProvider(app));
        // As the adapter does: the row observes its view model's values for the list's lifecycle.
        LifecycleRegistry[] lifecycle = new LifecycleRegistry[1];
        LifecycleOwner owner = () -> lifecycle[0];
        lifecycle[0] = new LifecycleRegistry(owner);
        // In RESUMED the binding's LiveData observers are active; in a state before STARTED they
        // would receive no values.
        lifecycle[0].setCurrentState(Lifecycle.State.RESUMED);
        binding.setLifecycleOwner(owner);
        binding.setViewModel(viewModel);
        // Of these constructor values, the assertions rely on City Canal Run, Amsterdam, 28 Dec
        // and ev-city-run. The tap must publish ev-city-run, not row-1.
        viewModel.setEventModel(new EventListItem.MyEventModel("row-1", "Ada", "Runner", true, "", "City Canal Run",
                R.drawable.ic_five_k_event, false, "Amsterdam", "28 Dec", R.drawable.bg_five_k_gradient, "run-5k", null,
                "ev-city-run", Collections.singletonList(new EventLeaderboardCategoryModel(RunCategory.FIVE_K, 5000)),
                RunCategory.FIVE_K, true, ActivityType.RACE, false));
        // The first pass binds the model, the idle runs values posted to the main looper, and the
        // second pass writes them into the views.
        binding.executePendingBindings();
        shadowOf(Looper.getMainLooper()).idle();
        binding.executePendingBindings();

        assertEquals("City Canal Run", binding.titleText.getText().toString());
        assertEquals("28 Dec", binding.dateText.getText().toString());
        // The location is shown in the view whose id is priceText.
        assertEquals("Amsterdam", binding.priceText.getText().toString());

        binding.root.performClick();
        // The click reaches the view model through the binding and ends up in the details stream
        // passed to it, which is read here without an observer.
        EventDetailsModel opened = details.getValue();
        assertNotNull(opened);
        assertEquals("ev-city-run", opened.getEventLoadedValues().getId());
    }
}
