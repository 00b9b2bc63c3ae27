/*
 * Requests the Firebase Messaging registration token for each subscriber; PushTokenListener
 * completes the Single with the token or with the failure's cause.
 */
package com.obsavo.vitesse.utils;

import com.google.firebase.messaging.FirebaseMessaging;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

final class PushTokenSource<T> implements SingleOnSubscribe<String> {
	public static final PushTokenSource INSTANCE = new PushTokenSource<>();
	
	@Override
	public final void subscribe(SingleEmitter<String> emitter) {
		FirebaseMessaging messaging = FirebaseMessaging.getInstance();
		messaging.getToken().addOnCompleteListener(new PushTokenListener<>(emitter));
	}

}
