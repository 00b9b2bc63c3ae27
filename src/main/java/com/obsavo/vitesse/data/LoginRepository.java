/*
 * Exposes login, Facebook login, registration and password-reset requests as Flowables of
 * VitesseResult. Each method sends its body to the matching LoginApi call, maps the Retrofit
 * response through parseError from BaseRepository, and moves delivery to the Android main thread.
 * None of them applies withTokenCheck, so error results reach the caller as the mapper produced
 * them.
 */
package com.obsavo.vitesse.data;

import com.obsavo.vitesse.VitesseResult;
import com.obsavo.vitesse.api.login.LoginApi;
import com.obsavo.vitesse.api.login.parameter.FbBody;
import com.obsavo.vitesse.api.login.parameter.ForgotPasswordBody;
import com.obsavo.vitesse.api.login.parameter.LoginBody;
import com.obsavo.vitesse.api.login.parameter.RegisterBody;
import com.obsavo.vitesse.api.login.response.LoginResponse;
import com.obsavo.vitesse.utils.SessionExpiryNavigator;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Repository for user login and registration.
 *
 * @param loginApi API for login related requests
 * @param responseHandler Error response handler
 */
public final class LoginRepository extends BaseRepository {
    private final LoginApi loginApi;

    /**
     * super must run first, so BaseRepository's own null checks on responseHandler and
     * authenticationChecker fire before the checks repeated here; only loginApi is new.
     */
    public LoginRepository(LoginApi loginApi, ResponseMapper responseHandler, SessionExpiryNavigator authenticationChecker) {
        super(responseHandler, authenticationChecker);
        Intrinsics.checkNotNullParameter(loginApi, "loginApi");
        Intrinsics.checkNotNullParameter(responseHandler, "responseHandler");
        Intrinsics.checkNotNullParameter(authenticationChecker, "authenticationChecker");

        this.loginApi = loginApi;
    }

    /**
     * A null body is rejected with an exception before any request is built.
     */
    public final Flowable<VitesseResult<LoginResponse>> login(LoginBody loginBody) {
        Intrinsics.checkNotNullParameter(loginBody, "loginBody");
        // observeOn only moves downstream delivery to the main thread; the thread that performs
        // the request is whichever one the LoginApi Flowable uses.
        Flowable flowable = this.parseError(loginApi.login(loginBody)).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(flowable, "loginApi.login(loginBody…dSchedulers.mainThread())");
        return flowable;
    }

    public final Flowable<VitesseResult<LoginResponse>> loginWithFacebook(FbBody loginBody) {
        Intrinsics.checkNotNullParameter(loginBody, "loginBody");
        Flowable flowable = this.parseError(loginApi.loginFb(loginBody)).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(flowable, "loginApi.loginFb(loginBo…dSchedulers.mainThread())");
        return flowable;
    }

    public final Flowable<VitesseResult<LoginResponse>> register(RegisterBody registerBody) {
        Intrinsics.checkNotNullParameter(registerBody, "registerBody");
        Flowable flowable = this.parseError(loginApi.registerUser(registerBody)).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(flowable, "loginApi.registerUser(re…dSchedulers.mainThread())");
        return flowable;
    }

    /**
     * The success payload is Unit, so callers can only tell success from error through the result
     * status.
     */
    public final Flowable<VitesseResult<Unit>> requestPasswordReset(ForgotPasswordBody forgotPasswordBody) {
        Intrinsics.checkNotNullParameter(forgotPasswordBody, "forgotPasswordBody");
        Flowable flowable = this.parseError(loginApi.resetPassword(forgotPasswordBody)).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(flowable, "loginApi.resetPassword(f…dSchedulers.mainThread())");
        return flowable;
    }
}
