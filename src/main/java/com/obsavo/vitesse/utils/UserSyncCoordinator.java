/*
 * Syncs the signed-in user's data with the backend through RxJava Flowables. The goal pace and
 * time zone methods subscribe on their own, persist or log the outcome and return nothing.
 * Subscription state takes two steps: fetchSubscriptionDetails loads and stores user details,
 * reports identifying properties to analytics, and then either sends a pending purchase token or
 * fetches current subscription details. The caller then passes the response to updateSubscription,
 * which sets the premium flag and, for a pending purchase, publishes its token id and clears the
 * purchase. The stored purchase and subscription id link both steps.
 */
package com.obsavo.vitesse.utils;

import com.obsavo.vitesse.VitesseResult;
import com.obsavo.vitesse.api.subscriptions.SubscriptionDetailsResponse;
import com.obsavo.vitesse.api.user.parameter.TimeZoneOffsetBody;
import com.obsavo.vitesse.api.user.response.GoalPaceResponse;
import com.obsavo.vitesse.api.user.response.UserDetailsResponse;
import com.obsavo.vitesse.data.SingleEventLiveData;
import com.obsavo.vitesse.data.preferences.GoalPaceSettings;
import com.obsavo.vitesse.data.subscription.SubscriptionRepository;
import com.obsavo.vitesse.data.theme.UserPreferences;
import com.obsavo.vitesse.data.theme.UserRepository;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.TimeZone;

public final class UserSyncCoordinator {
    /**
     * Stores the collaborators and creates the LiveData once, so observers keep the same instance
     * for the coordinator's lifetime.
     */
    public UserSyncCoordinator(AnalyticsTracker eventSender, UserRepository userRepository, GoalPaceSettings goalPaceRepository, UserPreferences userSharedPreferences, SubscriptionRepository subscriptionsRepository) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(eventSender, "eventSender");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(userRepository, "userRepository");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(goalPaceRepository, "goalPaceRepository");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(userSharedPreferences, "userSharedPreferences");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(subscriptionsRepository, "subscriptionsRepository");
        this.eventSender = eventSender;
        this.userRepository = userRepository;
        this.goalPaceRepository = goalPaceRepository;
        this.userSharedPreferences = userSharedPreferences;
        this.subscriptionsRepository = subscriptionsRepository;
        this.tokenIdLiveData = new SingleEventLiveData();
    }

    /**
     * Receives the token ids that updateSubscription posts when a pending purchase was stored.
     */
    public final SingleEventLiveData<String> getTokenIdLiveData() {
        return this.tokenIdLiveData;
    }

    public final void syncGoalPace() {
        // Only successful results with non-null data are saved to goal pace settings; errors and
        // empty successes pass on unchanged to the logger below.
        Flowable<VitesseResult<GoalPaceResponse>> goalPaceFlow = this.userRepository.getGoalPaceValues().doOnNext(new io.reactivex.functions.Consumer<VitesseResult<GoalPaceResponse>>() {
            @Override
            public final void accept(VitesseResult<GoalPaceResponse> vitesseResponse) {
                com.obsavo.vitesse.api.user.response.GoalPaceResponse data;
                if (vitesseResponse.getStatus() == VitesseResult.Status.SUCCESS && (data = vitesseResponse.getData()) != null) {
                    UserSyncCoordinator.getGoalPaceRepository(UserSyncCoordinator.this).saveGoalPaces(data);
                }
            }
        });
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(goalPaceFlow, "doOnNext { response ->\n \u2026)\n            }\n        }");
        // Chained after the save step, so each emission is first saved (if successful) and then
        // checked for an error status to log.
        Flowable<VitesseResult<GoalPaceResponse>> loggedFlow = goalPaceFlow.doOnNext(new com.obsavo.vitesse.utils.GoalPaceErrorLogger());
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(loggedFlow, "doOnNext { response ->\n \u2026)\n            }\n        }");
        // Subscribing starts the request; the returned Disposable is not kept, so nothing here
        // cancels the work.
        loggedFlow.subscribe();
    }

    public final Flowable<VitesseResult<SubscriptionDetailsResponse>> fetchSubscriptionDetails() {
        // The purchase and subscription id are read once, when this method is called, not when the
        // returned Flowable is subscribed or emits.
        final String userPurchase = this.userSharedPreferences.getUserPurchase();
        final String subscriptionId = this.userSharedPreferences.getSubscriptionId();
        Flowable<VitesseResult<SubscriptionDetailsResponse>> detailsFlow = this.userRepository.getUserDetails().flatMap(new io.reactivex.functions.Function<VitesseResult<UserDetailsResponse>, org.reactivestreams.Publisher<? extends VitesseResult<SubscriptionDetailsResponse>>>() {

            public final org.reactivestreams.Publisher<? extends VitesseResult<SubscriptionDetailsResponse>> apply(VitesseResult<UserDetailsResponse> it) {
                Flowable<VitesseResult<SubscriptionDetailsResponse>> result;
                Flowable<VitesseResult<SubscriptionDetailsResponse>> subscriptionFlow;
                kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(it, "it");
                if (it.getStatus() == VitesseResult.Status.SUCCESS) {
                    UserDetailsResponse data = it.getData();
                    if (data != null) {
                        // The details are stored and sent to analytics before any subscription
                        // request, so preferences hold the new user data even if that request
                        // fails.
                        UserSyncCoordinator.getUserSharedPreferences(UserSyncCoordinator.this).saveUserDetails(data);
                        HashMap<String, Object> properties = UserPropertiesKt.getIdentifyingProperties(data);
                        UserSyncCoordinator.getEventSender(UserSyncCoordinator.this).trackScreen(data.getId(), properties);
                        // A pending purchase needs both values; if either is null, the current
                        // subscription details are fetched instead of a purchase token being sent.
                        // For example, a purchase with a null id takes the fetch branch.
                        if (userPurchase == null || subscriptionId == null) {
                            subscriptionFlow = RxExtensionsKt.toResponseFlow(UserSyncCoordinator.getSubscriptionsRepository(UserSyncCoordinator.this).fetchUserSubscriptionDetails());
                        } else {
                            subscriptionFlow = RxExtensionsKt.toResponseFlow(UserSyncCoordinator.getSubscriptionsRepository(UserSyncCoordinator.this).sendPurchaseToken(userPurchase, "com.vitesserunning", subscriptionId));
                        }
                        if (subscriptionFlow != null) {
                            return subscriptionFlow;
                        }
                    }
                    // Reached when a success carries no data, or when the subscription stream is
                    // null; emits a single error result with no error object.
                    result = Flowable.just(VitesseResult.FACTORY.error(null));
                    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(result, "Flowable.just(VitesseResponse.error(null))");
                } else {
                    // A non-success result is forwarded as one error result carrying the original
                    // error.
                    result = Flowable.just(VitesseResult.FACTORY.error(it.getError()));
                    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(result, "Flowable.just(VitesseResponse.error(it.error))");
                }
                return result;
            }
        });
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(detailsFlow, "flatMap {\n        if (it\u2026t.error))\n        }\n    }");
        return detailsFlow;
    }

    /**
     * A null response does nothing. Otherwise the premium flag always follows isSubscribed; only
     * when a purchase and a subscription id were both stored is the token id published (if
     * present) and the stored purchase cleared.
     */
    public final void updateSubscription(SubscriptionDetailsResponse subscriptionDetailsResponse) {
        String userPurchase = this.userSharedPreferences.getUserPurchase();
        String subscriptionId = this.userSharedPreferences.getSubscriptionId();
        // Computed before any writes, using the same both-non-null rule that
        // fetchSubscriptionDetails uses to choose sendPurchaseToken.
        boolean hasPendingPurchase = userPurchase != null && subscriptionId != null;
        if (subscriptionDetailsResponse != null) {
            this.userSharedPreferences.setPremiumUser(subscriptionDetailsResponse.isSubscribed());
            if (hasPendingPurchase) {
                String tokenId = subscriptionDetailsResponse.getTokenId();
                if (tokenId != null) {
                    this.tokenIdLiveData.setValue(tokenId);
                }
                // Runs whether or not a token id came back, as long as a pending purchase was
                // present.
                this.userSharedPreferences.clearPurchase();
            }
        }
    }

    /**
     * Uses the offset in effect now, so any daylight-saving shift is included; for example,
     * 7,200,000 ms becomes 7200 and -18,000,000 ms becomes -18000.
     */
    public final void updateTimeZone() {
        // Offset of the default time zone, in seconds
        Flowable<VitesseResult<kotlin.Unit>> timeZoneFlow = this.userRepository.setUserTimeZone(new TimeZoneOffsetBody(TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 1000)).doOnNext(new com.obsavo.vitesse.utils.TimeZoneUpdateLogger());
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(timeZoneFlow, "doOnNext { response ->\n \u2026)\n            }\n        }");
        // The first consumer logs success and this one logs errors; as in syncGoalPace, the
        // subscription is not retained.
        Flowable<VitesseResult<kotlin.Unit>> loggedFlow = timeZoneFlow.doOnNext(new com.obsavo.vitesse.utils.TimeZoneErrorLogger());
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(loggedFlow, "doOnNext { response ->\n \u2026)\n            }\n        }");
        loggedFlow.subscribe();
    }

    private final UserRepository userRepository;
    private final GoalPaceSettings goalPaceRepository;
    private final UserPreferences userSharedPreferences;
    private final SubscriptionRepository subscriptionsRepository;
    private final com.obsavo.vitesse.data.SingleEventLiveData<String> tokenIdLiveData;
    private final AnalyticsTracker eventSender;

    /**
     * These static accessors are how the anonymous consumer and function classes above reach the
     * coordinator's collaborators.
     */
    public static final GoalPaceSettings getGoalPaceRepository(UserSyncCoordinator userSyncCoordinator) {
        return userSyncCoordinator.goalPaceRepository;
    }
    public static final UserPreferences getUserSharedPreferences(UserSyncCoordinator userSyncCoordinator) {
        return userSyncCoordinator.userSharedPreferences;
    }
    public static final AnalyticsTracker getEventSender(UserSyncCoordinator userSyncCoordinator) {
        return userSyncCoordinator.eventSender;
    }
    public static final SubscriptionRepository getSubscriptionsRepository(UserSyncCoordinator userSyncCoordinator) {
        return userSyncCoordinator.subscriptionsRepository;
    }
}
