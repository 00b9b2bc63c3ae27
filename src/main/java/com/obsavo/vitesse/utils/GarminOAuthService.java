/*
 * Builds the ScribeJava OAuth 1.0a service for a Garmin API type and exposes the blocking token
 * calls as lazy Singles. The OAuth 1.0a order is getRequestToken, then user authorization, then
 * getAccessToken with the verifier.
 */
package com.obsavo.vitesse.utils;

import com.obsavo.vitesse.api.user.response.GarminApiType;
import com.github.scribejava.core.builder.ServiceBuilder;
import com.github.scribejava.core.model.OAuth1AccessToken;
import com.github.scribejava.core.model.OAuth1RequestToken;
import com.github.scribejava.core.oauth.OAuth10aService;

import io.reactivex.Single;

public final class GarminOAuthService {
	public final Single<OAuth1AccessToken> getAccessToken(OAuth10aService service, OAuth1RequestToken requestToken, String verifier) {
		// The network call runs only on subscription, on the subscribing thread, and its
		// exceptions arrive as onError.
		Single<OAuth1AccessToken> single = Single.fromCallable(new AccessTokenCallable<>(service, requestToken, verifier));
		return single;
	}
	
	public final Single<OAuth1RequestToken> getRequestToken(OAuth10aService service) {
		Single<OAuth1RequestToken> single = Single.fromCallable(new RequestTokenCallable<>(service));
		return single;
	}
	
	public final OAuth10aService buildService(GarminApiType garminApiType, String apiSecret) {
		// The consumer key comes from resources per API type, while the caller supplies the
		// secret.
		String consumerKey = this.resourceManager.getString(GarminApiUtilsKt.getConsumerKey(garminApiType));
		OAuth10aService service = (new ServiceBuilder(consumerKey))
				.apiSecret(apiSecret)
				.build(new GarminOAuthApi(this.resourceManager));
		return service;
	}
	
	/**
	 * Must be assigned before buildService, which reads it for the consumer key and the endpoint
	 * URLs.
	 */
	public ResourceProvider resourceManager;
}
