/*
 * Chooses where a list of runs comes from: tag lookups go to TagsRepository, and collection
 * lookups go to CollectionsRepository. Each raw result is then mapped to a List<Run> by the
 * matching mapper. The caller picks the source with a RunsProviderType and an identifier whose
 * meaning depends on that type.
 */
package com.obsavo.vitesse.data.collections;

import com.obsavo.vitesse.api.tags.Run;
import com.obsavo.vitesse.data.TagsRepository;
import com.obsavo.vitesse.data.preferences.AppSettings;

import io.reactivex.Flowable;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

public final class RunsProvider {

    private final TagsRepository workoutsRepository;
    private final CollectionsRepository collectionsRepository;
    private final AppSettings runSettingsRepository;

    public RunsProvider(final TagsRepository workoutsRepository,
                        final CollectionsRepository collectionsRepository,
                        final AppSettings runSettingsRepository) {
        this.workoutsRepository = workoutsRepository;
        this.collectionsRepository = collectionsRepository;
        this.runSettingsRepository = runSettingsRepository;
    }

    public Flowable<List<Run>> getRuns(RunsProviderType provider, String identifier) {
        Flowable<List<Run>> runs;

        switch (provider) {
            case TAG:
                // The identifier is sent as a one-item tag list together with the unit of measure
                // read from settings at call time, so a later settings change only affects later
                // calls.
                runs = workoutsRepository
                        .getRuns(CollectionsKt.listOf(identifier), runSettingsRepository.getUnitOfMeasure())
                        .map(TagRunsMapper.INSTANCE);
                break;
            case COLLECTION:
                runs = collectionsRepository
                        .getCollectionWorkouts(identifier)
                        .map(CollectionRunsMapper.INSTANCE);
                break;
            // This is reached only if a RunsProviderType constant has no branch here. A null
            // provider fails earlier, with a NullPointerException from the switch.
            default:
                throw new NoWhenBranchMatchedException();
        }

        return runs;
    }
}
