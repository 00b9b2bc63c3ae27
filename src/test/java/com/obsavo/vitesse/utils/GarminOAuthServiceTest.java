package com.obsavo.vitesse.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import com.github.scribejava.core.model.OAuth1AccessToken;
import com.github.scribejava.core.model.OAuth1RequestToken;
import com.github.scribejava.core.oauth.OAuth10aService;
import com.obsavo.vitesse.api.user.response.GarminApiType;
import com.vitesserunning.R;
import com.vitesserunning.stub.GarminOAuthServer;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Garmin connect: the OAuth 1.0a dance against the Garmin stand-in at the URLs the strings give. */
@RunWith(RobolectricTestRunner.class)
public class GarminOAuthServiceTest {
  private GarminOAuthServer server;
  private Application app;

  @Before
  public void startServer() {
    app = ApplicationProvider.getApplicationContext();
    server = GarminOAuthServer.start(Uri.parse(app.getString(R.string.garminAuthUrl)).getPort());
  }

  @After
  public void stopServer() {
    server.stop();
  }

  @Test
  public void requestTokenAuthorizationRedirectAndAccessToken() throws Exception {
    GarminOAuthService oauthService = new GarminOAuthService();
    oauthService.resourceManager = new AndroidResourceProvider(app);
    OAuth10aService service = oauthService.buildService(GarminApiType.HEALTH, "stub-consumer-secret-health");

    OAuth1RequestToken requestToken = oauthService.getRequestToken(service).blockingGet();
    String authUrl = service.getAuthorizationUrl(requestToken);
    assertTrue(authUrl.startsWith(app.getString(R.string.garminAuthUrl)));

    HttpURLConnection connection = (HttpURLConnection) new URL(authUrl).openConnection();
    connection.setInstanceFollowRedirects(false);
    assertEquals(302, connection.getResponseCode());
    String verifier = Uri.parse(connection.getHeaderField("Location")).getQueryParameter("oauth_verifier");
    connection.disconnect();

    OAuth1AccessToken accessToken = oauthService.getAccessToken(service, requestToken, verifier).blockingGet();
    assertFalse(accessToken.getToken().isEmpty());
    assertFalse(accessToken.getTokenSecret().isEmpty());
  }
}
