/*
 * Drives the main screen through the coach tab's gate, first with no purchase and then with one
 * that the billing client is told to complete. Each step waits for its view through shown before
 * clicking it. Premium status in the user preferences is checked on both sides of the purchase.
 * The run ends on the goal-time screen, which is reached from the plan's workout card.
 */
package com.obsavo.vitesse.ui.subscriptions;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.gen.rxbilling.client.RxBillingImpl;
import com.obsavo.vitesse.SignedInBackend;
import com.obsavo.vitesse.ui.account.MainActivity;
import com.vitesserunning.R;
import com.vitesserunning.stub.Device;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The coach tab's gate: unpaid the user stays on the offer; the test's own purchase opens the plan path to the week plan, whose workout opens as the code routes. */
@RunWith(RobolectricTestRunner.class)
public class CoachTabPurchaseTest {
  @Rule public final SignedInBackend b = new SignedInBackend(true);

  @Test
  public void theCoachTabOpensOnlyAfterAPurchaseOnToCategoryPlanSettingsAndTheWeekPlan() throws Exception {
    // Installed before the activity is built, so its setup already sees them.
    Device.installProviders(b.app);
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

    shown(main, R.id.coachErrorFragment).performClick();
    shown(main, R.id.btn_activate_free_trial).performClick();
    shown(main, R.id.btn_promo_code);
    // With no purchase queued, pressing activate leaves the offer in place, with the promo-code
    // button still shown, and the user not premium.
    assertFalse(main.getUserSharedPreferences().isPremiumUser());

    // Queues a result for the next purchase flow only, so it must come before the second activate
    // click that starts that flow.
    RxBillingImpl.purchaseNextFlowForTest("com.vitesserunning.1year", "coach-tab-token");
    main.findViewById(R.id.btn_activate_free_trial).performClick();
    shown(main, R.id.card_coach_ten_k).performClick();
    assertTrue(main.getUserSharedPreferences().isPremiumUser());
    shown(main, R.id.btn_coach_activate).performClick();
    assertNotNull(shown(main, R.id.btn_coach_start));
    // The plan's first workout (10K Tempo) needs a goal pace the user has not set: its card leads there.
    shown(main, R.id.card_coach_workout).performClick();
    assertNotNull(shown(main, R.id.txv_goal_time_title));
  }

  /**
   * Polls up to 200 times, idling the main looper and then sleeping 50 ms each round, which gives
   * about ten seconds for work off the main thread to post its results; on failure the message
   * names the view's resource entry.
   */
  private static View shown(MainActivity activity, int id) throws InterruptedException {
    for (int i = 0; i < 200; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      View view = activity.findViewById(id);
      if (view != null && view.isShown()) {
        return view;
      }
      Thread.sleep(50);
    }
    throw new AssertionError(activity.getResources().getResourceEntryName(id) + " never shown");
  }
}
