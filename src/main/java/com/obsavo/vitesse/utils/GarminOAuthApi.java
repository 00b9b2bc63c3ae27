/*
 * Gives ScribeJava's OAuth 1.0a API definition Garmin's request-token, authorization and
 * access-token URLs, read from Android string resources through the ResourceProvider on each call.
 */
package com.obsavo.vitesse.utils;

import com.github.scribejava.core.builder.api.DefaultApi10a;
import com.vitesserunning.R;

public final class GarminOAuthApi extends DefaultApi10a {
	@Override
	public String getAccessTokenEndpoint() {
		return this.resourceManager.getString(R.string.garminAccessTokenUrl);
	}
	
	@Override
	public String getRequestTokenEndpoint() {
		return this.resourceManager.getString(R.string.garminRequestTokenUrl);
	}
	
	@Override
	protected String getAuthorizationBaseUrl() {
		return this.resourceManager.getString(R.string.garminAuthUrl);
	}
	
	public GarminOAuthApi(ResourceProvider resourceManager) {
		super();
		this.resourceManager = resourceManager;
	}
	
	private final ResourceProvider resourceManager;
	
}
