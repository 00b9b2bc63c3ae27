/*
 * Checks that the navigation arguments the events list builds survive a trip through a Parcel, as
 * happens when the back stack is saved. Each test builds a Bundle from a generated direction,
 * sends it through throughParcel and reads it back with the destination's generated Args class.
 * The values come back as new objects, so the assertions rely on the models' equals rather than on
 * identity.
 */
package com.obsavo.vitesse.ui.events;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;

import com.obsavo.vitesse.api.events.ActivityType;
import com.obsavo.vitesse.api.events.RunCategory;
import com.obsavo.vitesse.ui.events.details.EventDetailsFragmentArgs;
import com.obsavo.vitesse.ui.events.leaderboard.EventLeaderboardCategoryModel;
import com.obsavo.vitesse.ui.events.leaderboard.EventLeaderboardFragmentArgs;
import com.obsavo.vitesse.viewmodel.events.allevents.RunEventModel;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The events list opens details and the leaderboard with arguments that cross a parcel (the saved
 * back stack); the destination reads them back by the same keys.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class EventsNavigationArgsTest {

    private static Bundle throughParcel(Bundle bundle) {
        Parcel parcel = Parcel.obtain();
        try {
            // writeBundle leaves the position at the end of the data, so setDataPosition(0) must
            // come before readBundle, or reading would start past what was written.
            parcel.writeBundle(bundle);
            parcel.setDataPosition(0);
            // The test's class loader lets the parcelable models inside the bundle be resolved
            // when it is unparcelled.
            return parcel.readBundle(EventsNavigationArgsTest.class.getClassLoader());
        } finally {
            // recycle returns the parcel to the pool. It runs only after readBundle has produced
            // the return value, because that value is computed before the finally block.
            parcel.recycle();
        }
    }

    @Test
    public void leaderboardGetsCategoriesAndParticipantCategory() {
        EventLeaderboardCategoryModel fiveK = new EventLeaderboardCategoryModel(RunCategory.FIVE_K, 5000);
        EventLeaderboardCategoryModel tenK = new EventLeaderboardCategoryModel(RunCategory.TEN_K, 10000);
        Bundle bundle = EventsFragmentDirections.Companion
                .toEventLeaderboard("event-1", new EventLeaderboardCategoryModel[]{fiveK, tenK}, tenK, true)
                .getArguments();

        EventLeaderboardFragmentArgs args = EventLeaderboardFragmentArgs.fromBundle(throughParcel(bundle));

        assertEquals("event-1", args.getEventId());
        // Elements are compared one by one with equals, so both categories must keep their order
        // through the parcel.
        assertArrayEquals(new EventLeaderboardCategoryModel[]{fiveK, tenK}, args.getEventCategories());
        assertEquals(tenK, args.getParticipantCategory());
        assertTrue(args.isTeamEvent());
    }

    @Test
    public void detailsGetTheListedEvent() {
        RunEventModel event = new RunEventModel("event-2", Arrays.asList(RunCategory.ONE_K, RunCategory.CHALLENGE),
                "City run", "1 - 2 Jan", null, "http://localhost/logo.png", true, ActivityType.RACE);
        // The null suggested run id is passed in on purpose, to show that it comes back as null.
        Bundle bundle = EventsFragmentDirections.Companion.toEventDetails(event, "event-2", null).getArguments();

        EventDetailsFragmentArgs args = EventDetailsFragmentArgs.fromBundle(throughParcel(bundle));

        assertEquals(event, args.getRunningEvent());
        assertEquals("event-2", args.getUniqueId());
        assertNull(args.getSuggestedRunId());
    }
}
