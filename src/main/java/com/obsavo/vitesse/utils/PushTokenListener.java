package com.obsavo.vitesse.utils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import io.reactivex.SingleEmitter;

final class PushTokenListener<TResult> implements OnCompleteListener<String> {
	
	@Override
	public final void onComplete(Task<String> task) {
		// In this branch the exception's cause is passed on when present, else the exception itself.
		// Without any exception, a generic error is signalled.
		if (!task.isSuccessful()) {
			timber.log.Timber.e(task.getException());
			Exception exception = task.getException();
			if (exception != null) {
				Throwable cause = exception.getCause();
				if (cause != null) {
					emitter.onError(cause);
				} else {
					emitter.onError(exception);
				}
			} else {
				emitter.onError(new Exception("Push token request failed"));
			}
		} else {
			String token = task.getResult();
			// A null token also leaves the emitter without any signal.
			if (token != null) {
				emitter.onSuccess(token);
			}
		}
	}
	
	final SingleEmitter emitter;
	
	PushTokenListener(SingleEmitter emitter) {
		super();
		this.emitter = emitter;
	}
	
}
