/*
 * Steps PermissionsViewModel through its permission checklist with setters instead of real grants,
 * and records every event it sends in one list, in order. setUp subscribes to the settings, Google
 * Fit request, battery and finish-result streams, so each test checks both which steps ran and
 * their order. The finish button's label names the next step, and onFinishClicked acts on that
 * step.
 */
package com.obsavo.vitesse.viewmodel.workouts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

import com.obsavo.vitesse.SignedInBackend;
import com.obsavo.vitesse.data.preferences.AppSettings;
import com.obsavo.vitesse.data.theme.CompanyTheme;
import com.obsavo.vitesse.utils.AndroidResourceProvider;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PermissionsViewModelTest {
  private final SignedInBackend b = new SignedInBackend(false);
  private final List<Object> emitted = new ArrayList<>();
  private AppSettings settings;
  private PermissionsViewModel viewModel;

  @Before
  public void setUp() {
    Application app = b.app;
    settings = new AppSettings(app.getSharedPreferences("run", Context.MODE_PRIVATE));
    viewModel = new PermissionsViewModel(new AndroidResourceProvider(app), settings, b.tracker, new CompanyTheme(b.user));
    viewModel.setApi29Plus(true);
    viewModel.getGoToSettingsEvents().observeForever(v -> emitted.add("settings"));
    viewModel.getRequestEvents().observeForever(v -> emitted.add("googleFit"));
    viewModel.getBatteryOptimizationEvents().observeForever(v -> emitted.add("battery"));
    // Finish results are added as their values, so the list mixes strings with int codes.
    viewModel.getFinishResult().observeForever(emitted::add);
  }

  @Test
  public void grantedStepsGoGoogleFitThenBatteryThenFinishWithTheCode() {
    viewModel.setLocationStatus(PackageManager.PERMISSION_GRANTED);
    viewModel.setMotionStatus(PackageManager.PERMISSION_GRANTED);
    viewModel.setBatteryOptimizationRequired(true);
    assertEquals("Connect Google Fit", viewModel.getFinishButtonLabel());

    // With location and motion granted and battery optimisation required, Google Fit is the first
    // open step, so this click sends the request event.
    viewModel.onFinishClicked();
    // The view model moves on only once it is told the step succeeded; the click alone just asks
    // for it.
    viewModel.setFitnessConnected(true);
    assertEquals("Disable battery optimisation", viewModel.getFinishButtonLabel());
    viewModel.onFinishClicked();
    viewModel.setBatteryOptimizationOk(true);
    assertEquals("Start workout", viewModel.getFinishButtonLabel());
    // A lost network is what the list screen reads as a load error (-2).
    viewModel.setFinishCode(-2);
    // With every step done, the click sends the code set above, -2, as the finish result and
    // records PermissionsFinish.
    viewModel.onFinishClicked();

    assertEquals(List.of("googleFit", "battery", -2), emitted);
    assertTrue(b.events.contains("PermissionsFinish"));
  }

  @Test
  public void aDeniedPermissionSendsToSettingsAndDismissCancels() {
    viewModel.onLocationResult();
    viewModel.setLocationStatus(PackageManager.PERMISSION_DENIED);
    assertEquals(2131165587, viewModel.getLocationIconRes());
    assertEquals("Continue", viewModel.getFinishButtonLabel());

    // A denied permission turns the button into Continue, and the click sends the user to
    // settings; dismissing then finishes with RESULT_CANCELED.
    viewModel.onFinishClicked();
    viewModel.onDismissClicked();

    assertEquals(List.of("settings", Activity.RESULT_CANCELED), emitted);
  }
}
