/*
 * Static bridge that asks ApiModule.instance for the Jackson converter factory built from the
 * given ObjectMapper, and throws NullPointerException if that result is null.
 */
package com.obsavo.vitesse.di;

import com.fasterxml.jackson.databind.ObjectMapper;

public final class ConverterFactoryProvider {
    public static retrofit2.converter.jackson.JacksonConverterFactory provideConverterFactory(ObjectMapper objectMapper) {
        retrofit2.converter.jackson.JacksonConverterFactory provideConverterFactory = ApiModule.instance.provideConverterFactory(objectMapper);
        dagger.internal.Preconditions.checkNotNullFromProvides(provideConverterFactory);
        return provideConverterFactory;
    }
}
