/*
 * Maps an event category to true exactly when its type is RunCategory.CUSTOM;
 * EventDetailsViewModel4 derives its custom flag with it.
 */
package com.obsavo.vitesse.viewmodel.events.details;

import androidx.arch.core.util.Function;

import com.obsavo.vitesse.api.events.RunCategory;
import com.obsavo.vitesse.ui.events.details.EventCategoryModel;

public final class IsCustomCategory<I, O> implements Function<EventCategoryModel, Boolean> {
    @Override
    public final Boolean apply(EventCategoryModel category) {
        return category.getType() == RunCategory.CUSTOM;
    }
}
