/*
 * Wraps ScribeJava's blocking request-token fetch, the first OAuth 1.0a step, as a Callable for
 * GarminOAuthService's lazy Single; thrown exceptions become the Single's error.
 */
package com.obsavo.vitesse.utils;

import com.github.scribejava.core.model.OAuth1RequestToken;
import com.github.scribejava.core.oauth.OAuth10aService;

import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

final class RequestTokenCallable<V> implements Callable<OAuth1RequestToken> {
	@Override
	public final OAuth1RequestToken call() throws IOException, InterruptedException, ExecutionException {
		return this.service.getRequestToken();
	}
	
	final OAuth10aService service;
	
	RequestTokenCallable(OAuth10aService service) {
		this.service = service;
	}
}
