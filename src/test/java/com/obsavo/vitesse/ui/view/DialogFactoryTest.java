/*
 * Builds a dialog through DialogFactory's builder from alert values that have a title, a body and
 * a positive action but no negative text. It checks the shown texts and that the negative button
 * is GONE. It then checks that the back key runs the positive action exactly once and dismisses
 * the dialog.
 */
package com.obsavo.vitesse.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.obsavo.vitesse.data.theme.CompanyTheme;
import com.obsavo.vitesse.data.theme.UserPreferences;
import com.obsavo.vitesse.utils.AlertDialogValues;
import com.vitesserunning.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class DialogFactoryTest {
  @Test
  public void backRunsThePositiveActionAndNoNegativeTextHidesItsButton() {
    // Wrapped in the app theme so the dialog's layout can resolve its themed attributes.
    Context context = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme);
    // A one-element array lets the lambda count calls, since a captured local must be effectively
    // final.
    int[] positiveCalls = {0};
    AlertDialogValues values = new AlertDialogValues.AlertDialogValuesBuilder()
        .setTitle("Session expired")
        .setBody("Sign in again")
        .setPositiveMethod(() -> {
          positiveCalls[0]++;
          // The positive method is a Kotlin function type returning Unit, so the Java lambda must
          // return Unit.INSTANCE.
          return Unit.INSTANCE;
        })
        .build();
    // The theme reads a private preferences file of its own, which keeps its values apart from
    // other tests.
    CompanyTheme theme = new CompanyTheme(
        new UserPreferences(context.getSharedPreferences("dialog-test", Context.MODE_PRIVATE)));

    DialogFactory dialog = DialogFactory.DialogBuilder.createDialog(context, values, theme);
    dialog.show();

    assertEquals("Session expired", ((TextView) dialog.findViewById(R.id.txv_alert_title)).getText().toString());
    assertEquals("Sign in again", ((TextView) dialog.findViewById(R.id.txv_alert_body)).getText().toString());
    assertEquals(View.GONE, dialog.findViewById(R.id.negative_button).getVisibility());

    dialog.onBackPressed();

    assertEquals(1, positiveCalls[0]);
    assertFalse(dialog.isShowing());
  }
}
