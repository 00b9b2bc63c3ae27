/*
 * Maps an uploaded workout with no stages or laps to summary fields and passes them as the share
 * screen's argument. It then navigates the main screen there and presses share. The stream URI of
 * the started intent is opened through the content resolver and must decode as a bitmap.
 */
package com.obsavo.vitesse.ui.workouts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import androidx.navigation.Navigation;

import com.obsavo.vitesse.SignedInBackend;
import com.obsavo.vitesse.ui.account.MainActivity;
import com.squareup.picasso.PicassoProvider;
import com.vitesserunning.R;

import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Sharing an uploaded run's image from its share screen: the share sheet gets a PNG through the app's FileProvider. */
@RunWith(RobolectricTestRunner.class)
public class ShareWorkoutTest {
  @Rule public final SignedInBackend b = new SignedInBackend(true);

  @Test
  public void theShareButtonHandsAnImageFileToTheShareSheet() throws Exception {
    Robolectric.setupContentProvider(PicassoProvider.class);
    b.session.setOnboardingComplete(true);
    Bundle args = new Bundle();
    // The key must match the argument name the share fragment reads; the JSON gives the workout
    // empty stage and lap lists.
    args.putParcelable("workoutSummary", b.workoutMapper().toSummaryFields(b.uploadedWorkout("{\"finishedStages\":[],\"laps\":[]}")));
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    Navigation.findNavController(main, R.id.main_nav_fragment).navigate(R.id.shareWorkoutFragment, args);
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

    // Drains every activity started so far, so the next one read is the share intent and not an
    // earlier launch.
    while (shadowOf(main).getNextStartedActivity() != null) {} // the terms screen the main screen opens
    main.findViewById(R.id.btn_share_workout).performClick();
    Intent share = null;
    // Polls up to 100 times, 20 ms apart, for about two seconds, because the intent may start only
    // after work that the click posts.
    for (int i = 0; i < 100 && share == null; i++) {
      Thread.sleep(20);
      ShadowLooper.idleMainLooper();
      share = shadowOf(main).getNextStartedActivity();
    }
    assertEquals(Intent.ACTION_SEND, share.getAction());
    Uri image = share.getParcelableExtra(Intent.EXTRA_STREAM);
    assertEquals("com.vitesserunning.fileprovider", image.getAuthority());
    // Reading the stream back through the app's resolver shows that the file behind the URI exists
    // and holds decodable image data.
    assertNotNull(BitmapFactory.decodeStream(main.getContentResolver().openInputStream(image)));
  }
}
