/*
 * Passes three results through BaseRepository.withTokenCheck: a NOT_AUTHORIZED error, a NOT_FOUND
 * error and a success. It checks that only the not-authorized result is removed while the others
 * keep their order, that the saved token is cleared, and that SignInActivity is launched.
 */
package com.obsavo.vitesse.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.obsavo.vitesse.VitesseResult;
import com.obsavo.vitesse.api.error.ErrorResponse;
import com.obsavo.vitesse.api.error.ErrorStatus;
import com.obsavo.vitesse.ui.SignInActivity;
import com.obsavo.vitesse.utils.SessionExpiryNavigator;
import com.obsavo.vitesse.utils.SessionPreferences;

import io.reactivex.Flowable;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseRepositoryTest {
  /**
   * The subclass exists so the test can reach withTokenCheck through check.
   */
  private static final class Repository extends BaseRepository {
    Repository(SessionExpiryNavigator navigator) {
      super(new ResponseMapper(new ObjectMapper()), navigator);
    }

    <T> Flowable<VitesseResult<T>> check(Flowable<VitesseResult<T>> results) {
      return withTokenCheck(results);
    }
  }

  private static VitesseResult<String> error(ErrorStatus status) {
    // Each error carries an empty message and no error models, because only the status matters to
    // the token check.
    return VitesseResult.error(new ErrorResponse(status, "", Collections.emptyList()));
  }

  @Test
  public void notAuthorizedEndsTheSessionAndIsDropped() {
    Application app = ApplicationProvider.getApplicationContext();
    SessionPreferences session = new SessionPreferences(app.getSharedPreferences("credentials", Context.MODE_PRIVATE),
        app.getSharedPreferences("user", Context.MODE_PRIVATE), app.getSharedPreferences("new", Context.MODE_PRIVATE));
    // A token must exist first, so the hasToken assertion below proves that the check cleared it.
    session.saveToken("token").blockingGet();
    Repository repository = new Repository(new SessionExpiryNavigator(session, app));

    // toList().blockingGet() collects every item once the stream completes, so results holds
    // exactly what passed the check: 3 items in, 2 out.
    List<VitesseResult<String>> results = repository.check(Flowable.just(
        error(ErrorStatus.NOT_AUTHORIZED), error(ErrorStatus.NOT_FOUND), VitesseResult.success("data"))).toList().blockingGet();

    assertEquals(2, results.size());
    assertEquals(ErrorStatus.NOT_FOUND, results.get(0).getError().getApplicationStatus());
    assertEquals("data", results.get(1).getData());
    assertFalse(session.hasToken());
    // getNextStartedActivity returns the intent that the navigator launched through the
    // application context.
    assertEquals(SignInActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
  }
}
