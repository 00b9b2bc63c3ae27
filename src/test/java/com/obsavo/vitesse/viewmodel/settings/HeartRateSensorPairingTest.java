/*
 * Drives heart-rate sensor pairing from the settings view model through a real RxAndroidBle
 * client, after HeartRateSensor.install() has been called. Tapping connect only emits a scan
 * request on the settings adapter event. startPairingScan then scans and connects off the test
 * thread, so the test polls the main looper until sensorReady turns true. A TestScheduler,
 * installed as the computation scheduler, lets the test jump ahead in time and check that the
 * connection holds. tearDown resets the RxJava plugins so the swap does not reach other tests.
 */
package com.obsavo.vitesse.viewmodel.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.obsavo.vitesse.data.models.history.UserProfileSectionModel;
import com.obsavo.vitesse.data.preferences.AppSettings;
import com.obsavo.vitesse.data.theme.CompanyTheme;
import com.obsavo.vitesse.data.theme.UserPreferences;
import com.obsavo.vitesse.utils.AnalyticsTracker;
import com.obsavo.vitesse.utils.AndroidResourceProvider;
import com.obsavo.vitesse.utils.DateFormatter;
import com.obsavo.vitesse.utils.HeartRateMonitor;
import com.obsavo.vitesse.utils.SessionPreferences;
import com.polidea.rxandroidble2.RxBleClient;
import com.polidea.rxandroidble2.RxBleConnection;
import com.vitesserunning.stub.HeartRateSensor;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Heart-rate sensor pairing: the row asks for a scan, the scan finds the sensor, the app connects and shows it by name. */
@RunWith(RobolectricTestRunner.class)
public class HeartRateSensorPairingTest {
  @After
  public void tearDown() {
    // Undoes the computation-scheduler handler installed during the test; without this the virtual
    // clock would stay in place for later tests in the same process.
    RxJavaPlugins.reset();
  }

  @Test
  public void pairingScanConnectsTheSensorFound() throws Exception {
    HeartRateSensor.install();
    Application app = ApplicationProvider.getApplicationContext();
    // BLE scanning on the Android versions Robolectric emulates requires a location permission, so
    // it is granted before any scan can start.
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    SharedPreferences user = app.getSharedPreferences("user", Context.MODE_PRIVATE);
    UserPreferences preferences = new UserPreferences(user);
    AndroidResourceProvider resources = new AndroidResourceProvider(app);
    AppSettings settings = new AppSettings(app.getSharedPreferences("run", Context.MODE_PRIVATE));
    // A tracker whose methods do nothing, because analytics is not checked in this test.
    AnalyticsTracker tracker = new AnalyticsTracker() {
      @Override public void flush() { }
      @Override public void sendEvent(String eventName, HashMap<String, ?> params) { }
      @Override public void startSession(android.app.Activity activity) { }
      @Override public void trackScreen(String screenName, HashMap<String, ?> params) { }
      @Override public void trackValue(String name, double value) { }
    };
    HeartRateMonitor monitor = new HeartRateMonitor(RxBleClient.create(app), settings);
    SettingsViewModel viewModel = new SettingsViewModel(resources, new SessionPreferences(user, user, user), tracker,
        preferences, new CompanyTheme(preferences), new UserProfileSectionModel(preferences, resources, tracker, new DateFormatter()),
        monitor, settings);
    // Despite the getter's name, what it returns here is the heart-rate sensors view model, and
    // the rest of the test drives that object directly.
    HeartRateSensorsViewModel sensors = viewModel.getSettingsItems();
    List<Object> scanRequests = new ArrayList<>();
    viewModel.getAdapterEvent().observeForever(scanRequests::add);
    // The empty observers keep these LiveData active, so getValue below reads a current value even
    // if they are derived from other sources.
    sensors.getSensorReady().observeForever(shown -> { });
    sensors.getConnectionStatus().observeForever(shown -> { });

    sensors.onConnectClicked();
    // One tap gives exactly one scan request. The test answers that request itself by starting the
    // scan on the next line.
    assertEquals(1, scanRequests.size());
    sensors.startPairingScan();
    // The handler is installed only after the scan has started. Work scheduled before this point
    // keeps the real computation scheduler; timers created afterwards run on this virtual clock
    // and move only when the test advances it.
    TestScheduler clock = new TestScheduler();
    RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
    // Polls at most 100 times with 50 ms sleeps, about five seconds in total. Each pass idles the
    // main looper so results posted there are delivered, and the loop stops as soon as sensorReady
    // is true.
    for (int i = 0; i < 100 && !Boolean.TRUE.equals(sensors.getSensorReady().getValue()); i++) {
      Thread.sleep(50);
      shadowOf(Looper.getMainLooper()).idle();
    }

    assertEquals("Heart-rate sensor connected", sensors.getConnectionStatus().getValue());
    assertEquals(HeartRateSensor.NAME, sensors.getSensorName().getValue());
    assertEquals("Sensor paired", sensors.getAlertEvent().getValue().getTitle());
    // A successful pairing also switches on auto-connect in the shared AppSettings.
    assertTrue(settings.shouldAutoConnect());

    // Moving the virtual clock 21 seconds fires every timer due in that span. The sleep and the
    // idle let any resulting work settle, and the device must still be CONNECTED afterwards.
    clock.advanceTimeBy(21, TimeUnit.SECONDS);
    Thread.sleep(200);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(RxBleConnection.RxBleConnectionState.CONNECTED, monitor.getBleDevice().getConnectionState());
  }
}
