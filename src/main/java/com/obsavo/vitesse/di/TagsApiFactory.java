/*
 * Static provider that creates the TagsApi proxy from the given Retrofit via ApiModule.instance
 * and throws NullPointerException if it is null.
 */
package com.obsavo.vitesse.di;

import com.obsavo.vitesse.api.tags.TagsApi;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class TagsApiFactory {
    public static TagsApi provide(Retrofit retrofit) {
        TagsApi api = ApiModule.instance.provideTagsApi(retrofit);
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }
}
