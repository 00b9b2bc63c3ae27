/*
 * Before each test, starts the OAuth server on the port of the Garmin auth URL string. It also
 * builds the web view's view model with a real GarminOAuthService and records every auth URL
 * event. A test fetches the consumer secret, which must produce one auth URL. It requests that URL
 * without following redirects, then hands the Location header to the view model as the web view
 * would. An intact verifier ends with Health among the user's authorized APIs, while an altered
 * one leaves an alert event.
 */
package com.obsavo.vitesse.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.obsavo.vitesse.SignedInBackend;
import com.obsavo.vitesse.api.user.response.GarminApiType;
import com.obsavo.vitesse.data.garmin.GarminRepository;
import com.obsavo.vitesse.di.GarminWatchApiFactory;
import com.obsavo.vitesse.viewmodel.settings.GarminWebViewViewModel;
import com.vitesserunning.R;
import com.vitesserunning.stub.GarminOAuthServer;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Garmin connect: the web view screen's OAuth 1.0a dance against the Garmin stand-in at the URLs the
 * strings give (consumer secret from the backend, request token, authorization redirect, access
 * token), the credentials put to the backend and the API stored as authorized.
 */
@RunWith(RobolectricTestRunner.class)
public class GarminOAuthServiceTest {
  /**
   * The assertions read results right after each call, so the work must finish before the call
   * returns.
   */
  @Rule public final SignedInBackend b = SignedInBackend.trampolined(true);
  private GarminOAuthServer server;
  private GarminWebViewViewModel viewModel;
  private final List<String> authUrls = new ArrayList<>();

  @Before
  public void startServer() {
    server = GarminOAuthServer.start(Uri.parse(b.app.getString(R.string.garminAuthUrl)).getPort());
    GarminOAuthService oauthService = new GarminOAuthService();
    // Set directly after construction, before the view model can use the service.
    oauthService.resourceManager = new AndroidResourceProvider(b.app);
    viewModel = new GarminWebViewViewModel(b.tracker,
        new GarminRepository(GarminWatchApiFactory.provide(b.retrofit), b.responses, b.expiry),
        new AndroidResourceProvider(b.app), b.user, oauthService);
    // observeForever needs no lifecycle, so every event emitted lands in authUrls.
    viewModel.getAuthUrlEvent().observeForever(authUrls::add);
  }

  @After
  public void stopServer() {
    server.stop();
  }

  @Test
  public void authorizedRedirectConnectsTheHealthApi() throws Exception {
    // The API type is set before the fetch; the stored authorizations are checked for this same
    // type at the end.
    viewModel.getApiType().setValue(GarminApiType.HEALTH);
    viewModel.fetchConsumerSecret();
    assertEquals(1, authUrls.size());
    assertTrue(authUrls.get(0).startsWith(b.app.getString(R.string.garminAuthUrl)));
    HttpURLConnection connection = (HttpURLConnection) new URL(authUrls.get(0)).openConnection();
    // Redirects are not followed, so the Location header, which carries oauth_verifier, can be
    // read and passed on.
    connection.setInstanceFollowRedirects(false);
    String redirect = connection.getHeaderField("Location");
    connection.disconnect();
    viewModel.handleRedirect(Uri.parse(redirect), redirect);

    assertTrue(b.user.getGarminAuthorizedApis().contains(GarminApiType.HEALTH));
  }

  @Test
  public void refusedVerifierShowsAnAlert() throws Exception {
    viewModel.getApiType().setValue(GarminApiType.HEALTH);
    viewModel.fetchConsumerSecret();
    HttpURLConnection connection = (HttpURLConnection) new URL(authUrls.get(0)).openConnection();
    connection.setInstanceFollowRedirects(false);
    // Replacing only the verifier's value makes the access-token step fail, and the view model
    // reports that failure as an alert event.
    String redirect = connection.getHeaderField("Location").replaceAll("oauth_verifier=[^&]*", "oauth_verifier=wrong");
    connection.disconnect();
    viewModel.handleRedirect(Uri.parse(redirect), redirect);

    assertNotNull(viewModel.getAlertEvent().getValue());
  }
}
