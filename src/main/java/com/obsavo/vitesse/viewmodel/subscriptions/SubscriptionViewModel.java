/*
 * Turns one SubscriptionButtonModel into the LiveData values that a subscription view binds to.
 * The constructor builds every output once with Transformations.map. The period type becomes a
 * plural duration label and a period label from resources; message, price and free-trail text pass
 * through unchanged; and the free-trail text also yields a visibility flag. Each mapped value
 * updates whenever its source LiveData emits while observed. The visible flag is taken as given
 * and is not derived from the model.
 */
package com.obsavo.vitesse.viewmodel.subscriptions;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.obsavo.vitesse.utils.ResourceProvider;
import com.vitesserunning.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * ViewModel of a singular subscription period, holding a reference to the {@link SubscriptionButtonModel}.
 * Applies transformations of the subscription model in order to provide a data for the view layer.
 */
public final class SubscriptionViewModel extends ViewModel {

    private final SubscriptionButtonModel subscriptionModel;

    private final ResourceProvider resourceManager;

    private final LiveData<Boolean> visible;

    private final LiveData<String> durationLabel;

    private final LiveData<String> periodLabel;

    private final LiveData<String> message;

    private final LiveData<String> price;

    private final LiveData<Boolean> freeTrailVisible;

    private final LiveData<String> freeTrail;

    /**
     * isVisible is stored as is, so the caller decides when this option shows.
     */
    public SubscriptionViewModel(SubscriptionButtonModel subscriptionModel,
                                 ResourceProvider resourceManager,
                                 LiveData<Boolean> isVisible) {
        Intrinsics.checkNotNullParameter(subscriptionModel, "subscriptionModel");
        Intrinsics.checkNotNullParameter(resourceManager, "resourceManager");
        Intrinsics.checkNotNullParameter(isVisible, "isVisible");
        this.subscriptionModel = subscriptionModel;
        this.resourceManager = resourceManager;
        this.visible = isVisible;
        // Example: a type of ANNUAL gives getMonths 12, so the plural months_duration_label is
        // looked up with quantity 12; MONTHLY uses quantity 1.
        LiveData durationLabelData = androidx.lifecycle.Transformations.map(
                subscriptionModel.getType(),
                new androidx.arch.core.util.Function() {
                    @Override
                    public final Object apply(Object value) {
                        SubscriptionPeriod period = (SubscriptionPeriod) value;
                        // The anonymous function reaches the private field through the static
                        // getResourceManager accessor.
                        return SubscriptionViewModel.getResourceManager(SubscriptionViewModel.this).getQuantityString2(R.plurals.months_duration_label, period.getMonths());
                    }
                }
        );
        // checkNotNullExpressionValue throws if map returned null, so each field is assigned only
        // after a non-null result.
        Intrinsics.checkNotNullExpressionValue(durationLabelData, "Transformations.map(this) { transform(it) }");
        this.durationLabel = durationLabelData;
        // Reads the same type source as the duration label, so a single change of period updates
        // both labels.
        LiveData periodLabelData = androidx.lifecycle.Transformations.map(
                this.subscriptionModel.getType(),
                new androidx.arch.core.util.Function() {
                    @Override
                    public final Object apply(Object value) {
                        SubscriptionPeriod period = (SubscriptionPeriod) value;
                        return SubscriptionViewModel.getResourceManager(SubscriptionViewModel.this).getString(period.getLabelRes());
                    }
                }
        );
        Intrinsics.checkNotNullExpressionValue(periodLabelData, "Transformations.map(this) { transform(it) }");
        this.periodLabel = periodLabelData;
        // MessageTextMapper and PriceTextMapper return their input, so these outputs mirror the
        // model's message and price.
        LiveData messageData = androidx.lifecycle.Transformations.map(
                this.subscriptionModel.getMessage(),
                new MessageTextMapper<>()
        );
        Intrinsics.checkNotNullExpressionValue(messageData, "Transformations.map(this) { transform(it) }");
        this.message = messageData;
        LiveData priceData = androidx.lifecycle.Transformations.map(
                this.subscriptionModel.getPrice(),
                new PriceTextMapper<>()
        );
        Intrinsics.checkNotNullExpressionValue(priceData, "Transformations.map(this) { transform(it) }");
        this.price = priceData;
        // Example: a null or empty free-trail string maps to false, and a text such as 7-day trial
        // maps to true; the text itself is exposed separately below.
        LiveData freeTrailVisibleData = androidx.lifecycle.Transformations.map(
                this.subscriptionModel.getFreeTrail(),
                new FreeTrailVisibilityMapper<>()
        );
        Intrinsics.checkNotNullExpressionValue(freeTrailVisibleData, "Transformations.map(this) { transform(it) }");
        this.freeTrailVisible = freeTrailVisibleData;
        LiveData freeTrailData = androidx.lifecycle.Transformations.map(
                this.subscriptionModel.getFreeTrail(),
                new FreeTrailTextMapper<>()
        );
        Intrinsics.checkNotNullExpressionValue(freeTrailData, "Transformations.map(this) { transform(it) }");
        this.freeTrail = freeTrailData;
    }

    /**
     * Static so the anonymous mapping functions in the constructor can read resourceManager; it
     * takes the view model whose field is wanted.
     */
    public static final ResourceProvider getResourceManager(SubscriptionViewModel viewModel) {
        return viewModel.resourceManager;
    }

    public final LiveData<String> getDurationLabel() {
        return durationLabel;
    }

    public final LiveData<String> getFreeTrail() {
        return freeTrail;
    }

    public final LiveData<Boolean> isFreeTrailVisible() {
        return freeTrailVisible;
    }

    public final LiveData<String> getMessage() {
        return message;
    }

    public final LiveData<String> getPrice() {
        return price;
    }

    public final LiveData<String> getPeriodLabel() {
        return periodLabel;
    }

    /**
     * Returns the LiveData passed to the constructor, not one built from the model.
     */
    public final LiveData<Boolean> isVisible() {
        return visible;
    }
}
