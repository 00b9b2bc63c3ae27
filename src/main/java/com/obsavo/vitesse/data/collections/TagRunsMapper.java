/*
 * Unwraps a tag-runs result into its list of runs for an RxJava map step, in the same way as
 * CollectionRunsMapper.
 */
package com.obsavo.vitesse.data.collections;

import com.obsavo.vitesse.VitesseResult;
import com.obsavo.vitesse.api.tags.Run;
import com.obsavo.vitesse.api.tags.RunsData;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.collections.CollectionsKt;

final class TagRunsMapper<T, R> implements Function<VitesseResult<RunsData>, List<? extends Run>> {

    public static final TagRunsMapper INSTANCE = new TagRunsMapper();

    @Override public List<Run> apply(VitesseResult<RunsData> it) {
        List<Run> runs;

        // The result's data and its inner list may each be null, and either case returns an empty
        // list rather than null.
        RunsData data = it.getData();

        if (data != null) {
            runs = data.getData();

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
