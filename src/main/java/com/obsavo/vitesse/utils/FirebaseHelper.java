/*
 * Thin wrapper over Firebase that provides a lazily started push-token Single, plus Crashlytics
 * logging of breadcrumb messages and non-fatal exceptions.
 */
package com.obsavo.vitesse.utils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.Single;

public final class FirebaseHelper {
	
	public final Single<String> fetchPushToken() {
		// Nothing is requested until subscription, and each subscriber triggers a fresh token
		// lookup through PushTokenSource.
		Single<String> single = Single.create(PushTokenSource.INSTANCE);
		return single;
	}
	
	public final void logMessage(String message) {
		FirebaseCrashlytics.getInstance().log(message);
	}
	
	public final void logException(Throwable throwable) {
		FirebaseCrashlytics.getInstance().recordException(throwable);
	}
}
