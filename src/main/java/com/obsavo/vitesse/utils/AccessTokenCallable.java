/*
 * Performs the OAuth 1.0a access-token exchange as a Callable, so GarminOAuthService can run the
 * blocking ScribeJava call lazily inside a Single.
 */
package com.obsavo.vitesse.utils;

import com.github.scribejava.core.model.OAuth1AccessToken;
import com.github.scribejava.core.model.OAuth1RequestToken;
import com.github.scribejava.core.oauth.OAuth10aService;

import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

final class AccessTokenCallable<V> implements Callable<OAuth1AccessToken> {
	@Override
	public final OAuth1AccessToken call() throws IOException, InterruptedException, ExecutionException {
		// Blocks until the token endpoint answers; an IOException, interruption or
		// ExecutionException from the service is rethrown and becomes the Single's error.
		return this.service.getAccessToken(this.requestToken, this.verifier);
	}
	
	final OAuth10aService service;
	final OAuth1RequestToken requestToken;
	final String verifier;
	
	AccessTokenCallable(OAuth10aService service, OAuth1RequestToken requestToken, String verifier) {
		this.service = service;
		this.requestToken = requestToken;
		this.verifier = verifier;
	}
}
