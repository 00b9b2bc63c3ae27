/*
 * Turns a collection-workouts result into the plain list of runs it carries, for use as an RxJava
 * map step. Any missing layer yields an empty list instead of null.
 */
package com.obsavo.vitesse.data.collections;

import com.obsavo.vitesse.VitesseResult;
import com.obsavo.vitesse.api.collections.RunCollectionFullResponse;
import com.obsavo.vitesse.api.tags.Run;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.collections.CollectionsKt;

final class CollectionRunsMapper<T, R> implements Function<VitesseResult<RunCollectionFullResponse>, List<? extends Run>> {

    /**
     * This is a shared stateless instance, which RunsProvider passes to map() for the COLLECTION
     * source.
     */
    public static final CollectionRunsMapper INSTANCE = new CollectionRunsMapper();

    @Override public List<Run> apply(VitesseResult<RunCollectionFullResponse> it) {
        List<Run> runs;
        RunCollectionFullResponse response = it.getData();

        // Both the response and its runs list may be null, and either case returns an empty list,
        // so the mapped flowable never emits null.
        if (response != null) {
            runs = response.getRuns();

            if (runs != null) {
                return runs;
            } else {
                return CollectionsKt.emptyList();
            }
        } else {
            return CollectionsKt.emptyList();
        }
    }
}
