package com.obsavo.vitesse.di;

import com.fasterxml.jackson.databind.ObjectMapper;

public final class ConverterFactoryProvider implements k.a.a {
    /**
     * Builds the converter factory from the given ObjectMapper through ApiModule.
     */
    public static p.a0.a.a provideConverterFactory(ObjectMapper objectMapper) {
        p.a0.a.a provideConverterFactory = ApiModule.INSTANCE.provideConverterFactory(objectMapper);
        // Null check on the module's result before returning.
        i.b.d.d(provideConverterFactory);
        return provideConverterFactory;
    }
}
