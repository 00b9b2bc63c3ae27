/*
 * Drives the main activity through Robolectric and checks the bottom bar's tabs, the push-token
 * upload, the forced terms screen and a deep link, plus one push message turned into a
 * notification. open() registers Picasso's provider, builds the activity up to resumed and drains
 * the main looper, so a caller can read the navigation state at once. nav() reaches the
 * NavController inside the main nav host fragment. Each test sets the user's terms flag before
 * open(), because the terms test shows the activity acting on that flag while it opens.
 */
package com.obsavo.vitesse.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.RemoteMessage;
import com.obsavo.vitesse.SignedInBackend;
import com.obsavo.vitesse.ui.register.SignInConditionActivity;
import com.obsavo.vitesse.ui.splash.SplashActivity;
import com.obsavo.vitesse.utils.MessagingService;
import com.vitesserunning.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The main screen's jobs for a signed-in user: tabs, forced terms, deep links; and a push message's notification. */
@RunWith(RobolectricTestRunner.class)
public class MainShellTest {
  @Rule public final SignedInBackend b = new SignedInBackend(true);

  private MainActivity open(Intent intent) {
    // As the manifest's provider gives Picasso its context on a phone (the workouts tab loads images)
    Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class, "com.vitesserunning.com.squareup.picasso");
    // setup() runs create, start, post-create, resume and visible in turn; the idle that follows
    // runs whatever the activity posted meanwhile, such as fragment transactions and the first
    // navigation.
    MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    return main;
  }

  /**
   * The cast is unchecked: the main_nav_fragment container must hold a NavHostFragment, or this
   * throws ClassCastException, and NullPointerException if the container holds no fragment.
   */
  private static NavController nav(MainActivity main) {
    return ((NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_nav_fragment)).getNavController();
  }

  @Test
  public void eachTabOpensItsFirstScreenAndTheEventsTabIsGoneWithTheFlagOff() {
    b.user.setTermsAccepted(true);
    MainActivity main = open(new Intent(b.app, MainActivity.class));
    BottomNavigationView bar = main.findViewById(R.id.bottomNavigation);
    // The events tab is absent from the menu rather than hidden, so findItem returns null for its
    // id.
    assertEquals(null, bar.getMenu().findItem(R.id.events_graph));
    // Each selection is followed by an idle, so any work it posted runs before the current
    // destination is read.
    bar.setSelectedItemId(R.id.freeRunFragment);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(R.id.freeRunFragment, nav(main).getCurrentDestination().getId());
    bar.setSelectedItemId(R.id.userMetricsSummaryFragment);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(R.id.userMetricsSummaryFragment, nav(main).getCurrentDestination().getId());
  }

  @Test
  public void thePushTokenIsUploadedWhenTheMainScreenOpens() throws InterruptedException {
    // The tree may be called from the upload's own thread, so a copy-on-write list lets the test
    // thread read it while it is still being written.
    java.util.List<String> logged = new java.util.concurrent.CopyOnWriteArrayList<>();
    timber.log.Timber.plant(new timber.log.Timber.Tree() {
      @Override protected void log(int priority, String tag, String message, Throwable t) { logged.add(message); }
    });
    b.user.setTermsAccepted(true);
    open(new Intent(b.app, MainActivity.class));
    // Polls up to 50 times at 100 ms, giving the upload about five seconds to log "success" before
    // the test gives up.
    for (int i = 0; i < 50 && !logged.contains("success"); i++) Thread.sleep(100);
    // Removing the tree stops the list growing and leaves no tree behind for later tests.
    timber.log.Timber.uprootAll();
    // On failure the whole log is shown as the actual value, so it reveals what the upload logged
    // instead.
    assertEquals("success", logged.contains("success") ? "success" : logged.toString());
  }

  @Test
  public void aUserWhoHasNotAcceptedTheTermsIsShownThemUndismissable() {
    b.user.setTermsAccepted(false);
    // getNextStartedActivity returns the first activity the main screen started while it opened,
    // here the terms screen.
    Intent next = shadowOf(open(new Intent(b.app, MainActivity.class))).getNextStartedActivity();
    assertEquals(SignInConditionActivity.class.getName(), next.getComponent().getClassName());
    // The default is true, so the assertion fails both when the extra is true and when it is
    // missing.
    assertFalse(next.getBooleanExtra("isDismissible", true));
  }

  @Test
  public void aDeepLinkOpensItsScreen() {
    b.user.setTermsAccepted(true);
    // No extra idle is needed here because open() has already drained the looper after the link
    // was handled.
    MainActivity main = open(new Intent(Intent.ACTION_VIEW, Uri.parse("vitesserunning://app/garmin-connect"), b.app, MainActivity.class));
    assertEquals(R.id.connectGarminFragment, nav(main).getCurrentDestination().getId());
  }

  @Test
  public void aPushMessageShowsANotificationThatOpensTheSplash() {
    Bundle bundle = new Bundle();
    // RemoteMessage reads a notification's title and body from keys with the gcm.n. prefix, so
    // this bundle parses as a notification message.
    bundle.putString("gcm.n.title", "New plan");
    bundle.putString("gcm.n.body", "Your week is ready");
    MessagingService service = Robolectric.setupService(MessagingService.class);
    service.onMessageReceived(new RemoteMessage(bundle));

    NotificationManager manager = (NotificationManager) b.app.getSystemService(Context.NOTIFICATION_SERVICE);
    // The service must post under id 1, because getNotification returns null for any other id.
    Notification notification = shadowOf(manager).getNotification(1);
    assertNotNull(notification);
    assertEquals("VitesseNotificationsChannelId", notification.getChannelId());
    assertEquals("New plan", shadowOf(notification).getContentTitle());
    // The content intent's saved intent is the one a tap on the notification would start.
    Intent opened = shadowOf(notification.contentIntent).getSavedIntent();
    assertEquals(SplashActivity.class.getName(), opened.getComponent().getClassName());
  }
}
