/*
 * Wraps the user-account endpoints of UserApi as Flowables of VitesseResult. Each method calls the
 * matching UserApi method with the given body, passes the stream through the inherited parseError
 * and then withTokenCheck, and delivers on the Android main thread. The repository holds no state
 * besides the API, so calls need no particular order. Endpoints that return no data yield Kotlin
 * Unit.
 */
package com.obsavo.vitesse.data.theme;

import com.obsavo.vitesse.VitesseResult;
import com.obsavo.vitesse.api.user.UserApi;
import com.obsavo.vitesse.api.user.parameter.ChangePasswordBody;
import com.obsavo.vitesse.api.user.parameter.CompanyCodeBody;
import com.obsavo.vitesse.api.user.parameter.FirebaseTokenBody;
import com.obsavo.vitesse.api.user.parameter.GoalPaceBody;
import com.obsavo.vitesse.api.user.parameter.MeasuringSystemBody;
import com.obsavo.vitesse.api.user.parameter.TimeZoneOffsetBody;
import com.obsavo.vitesse.api.user.parameter.UserContactBody;
import com.obsavo.vitesse.api.user.parameter.UserDetailsBody;
import com.obsavo.vitesse.api.user.request.UserDetailsRequest;
import com.obsavo.vitesse.api.user.response.CompanyForUserResponse;
import com.obsavo.vitesse.api.user.response.GoalPaceResponse;
import com.obsavo.vitesse.api.user.response.UserDetailsResponse;
import com.obsavo.vitesse.data.BaseRepository;
import com.obsavo.vitesse.data.ResponseMapper;
import com.obsavo.vitesse.utils.SessionExpiryNavigator;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.Unit;

public final class UserRepository extends BaseRepository {

    private final UserApi userApi;

    public UserRepository(
            final UserApi userApi,
            final ResponseMapper responseHandler,
            final SessionExpiryNavigator authenticationChecker
    ) {
        super(responseHandler, authenticationChecker);
        this.userApi = userApi;
    }

    public final Flowable<VitesseResult<Unit>> changePassword(final ChangePasswordBody body) {
        return withTokenCheck(parseError(userApi.changeUserPassword(body)))
                .observeOn(AndroidSchedulers.mainThread());
    }

    public final Flowable<VitesseResult<Unit>> updateContactPreferences(final UserContactBody body) {
        return withTokenCheck(parseError(userApi.updateUserContactPreferences(body)))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends the time-zone offset body as given and changes no local state.
     */
    public final Flowable<VitesseResult<Unit>> setUserTimeZone(
            final TimeZoneOffsetBody timeZoneOffsetBody
    ) {
        return withTokenCheck(parseError(userApi.setUserTimeZone(timeZoneOffsetBody)))
                .observeOn(AndroidSchedulers.mainThread());
    }

    public final Flowable<VitesseResult<Unit>> setMeasuringSystem(
            final MeasuringSystemBody measuringSystem
    ) {
        return withTokenCheck(parseError(userApi.setMeasuringSystem(measuringSystem)))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Forwards the Firebase token body; this class stores no token locally.
     */
    public final Flowable<VitesseResult<Unit>> setFirebaseToken(
            final FirebaseTokenBody firebaseTokenBody
    ) {
        return withTokenCheck(parseError(userApi.setFirebaseToken(firebaseTokenBody)))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns the CompanyForUserResponse for the code, the same type that
     * UserPreferences.saveUserDetails reads the company style and name from.
     */
    public final Flowable<VitesseResult<CompanyForUserResponse>> setCompanyCode(final CompanyCodeBody companyCode) {
        return withTokenCheck(parseError(userApi.setCompanyCode(companyCode)))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The runner type travels as its own argument beside the pace body, and both are forwarded
     * unchanged to UserApi.addGoalPace.
     */
    public final Flowable<VitesseResult<Unit>> addGoalPace(final String typeOfRunner, final GoalPaceBody pace) {
        return withTokenCheck(parseError(userApi.addGoalPace(typeOfRunner, pace)))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Produces the UserDetailsResponse that UserPreferences.saveUserDetails copies into local
     * storage; this method does not store it itself.
     */
    public final Flowable<VitesseResult<UserDetailsResponse>> getUserDetails() {
        return withTokenCheck(parseError(userApi.getDetails()))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends a UserDetailsBody to updateUser and returns the updated UserDetailsResponse.
     * updateDetails below is a separate endpoint that takes a UserDetailsRequest instead.
     */
    public final Flowable<VitesseResult<UserDetailsResponse>> updateUser(final UserDetailsBody body) {
        return withTokenCheck(parseError(userApi.updateUser(body)))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns the same response type as updateUser, but is built from a UserDetailsRequest and
     * sent through UserApi.updateDetails.
     */
    public final Flowable<VitesseResult<UserDetailsResponse>> updateDetails(final UserDetailsRequest body) {
        return withTokenCheck(parseError(userApi.updateDetails(body)))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Reads the goal-pace values into a GoalPaceResponse and sends no request body.
     */
    public final Flowable<VitesseResult<GoalPaceResponse>> getGoalPaceValues() {
        return withTokenCheck(parseError(userApi.getGoalPaceValues()))
                .observeOn(AndroidSchedulers.mainThread());
    }
}
