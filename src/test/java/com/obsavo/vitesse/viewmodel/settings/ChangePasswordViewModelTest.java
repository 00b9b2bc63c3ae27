/*
 * Checks that ChangePasswordViewModel refuses bad input before it makes any request. Each call to
 * validateAndSubmit that breaks a rule emits one error alert. The order of the alert bodies shows
 * which rule fired on each call: a mismatched confirmation first, then a password that is too
 * short.
 */
package com.obsavo.vitesse.viewmodel.settings;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.obsavo.vitesse.data.ResponseMapper;
import com.obsavo.vitesse.data.theme.UserRepository;
import com.obsavo.vitesse.utils.AlertDialogValues;
import com.obsavo.vitesse.utils.AndroidResourceProvider;
import com.obsavo.vitesse.utils.SessionExpiryNavigator;
import com.obsavo.vitesse.utils.SessionPreferences;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Change password: a mismatched confirmation or a password under 8 characters is refused with its message. */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordViewModelTest {
  @Test
  public void mismatchedOrShortPasswordsShowTheirErrorWithoutARequest() {
    Application app = ApplicationProvider.getApplicationContext();
    // These preferences exist only so the expiry navigator that the repository needs can be built.
    SessionPreferences session = new SessionPreferences(app.getSharedPreferences("credentials", Context.MODE_PRIVATE),
        app.getSharedPreferences("user", Context.MODE_PRIVATE), app.getSharedPreferences("whatsNew", Context.MODE_PRIVATE));
    // No request may be made on these paths, so the repository has no API behind it.
    UserRepository repository = new UserRepository(null, new ResponseMapper(new ObjectMapper()),
        new SessionExpiryNavigator(session, app));
    ChangePasswordViewModel viewModel = new ChangePasswordViewModel(new AndroidResourceProvider(app), repository);
    List<AlertDialogValues> errors = new ArrayList<>();
    viewModel.getErrorEvent().observeForever(errors::add);

    viewModel.getCurrentPassword().set("old-password");
    viewModel.getNewPassword().set("new-password");
    viewModel.getConfirmPassword().set("other-password");
    // The current and new passwords are long enough but the confirmation differs, so only the
    // mismatch error is expected.
    viewModel.validateAndSubmit();

    viewModel.getNewPassword().set("short");
    viewModel.getConfirmPassword().set("short");
    // Now the two passwords match but have just 5 characters, so the length error follows.
    viewModel.validateAndSubmit();

    // Exactly two errors are expected, one per call, in the order the rules were broken.
    assertEquals(2, errors.size());
    assertEquals(app.getString(com.vitesserunning.R.string.signup_alert_different_passwords_paragraph), errors.get(0).getBody());
    assertEquals(app.getString(com.vitesserunning.R.string.signup_alert_password_length_validation), errors.get(1).getBody());
  }
}
