package com.obsavo.vitesse.di;

import com.fasterxml.jackson.databind.ObjectMapper;

public final class ObjectMapperProvider implements k.a.a {
    /**
     * Returns the ObjectMapper built by ApiModule, checked for null first.
     */
    public static ObjectMapper provideObjectMapper() {
        ObjectMapper provideObjectMapper = ApiModule.INSTANCE.provideObjectMapper();
        i.b.d.d(provideObjectMapper);
        return provideObjectMapper;
    }
}
