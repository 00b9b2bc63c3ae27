/*
 * Returns the ObjectMapper from ApiModule.instance, turning a null result into an immediate
 * NullPointerException through Dagger's provides check.
 */
package com.obsavo.vitesse.di;

import com.fasterxml.jackson.databind.ObjectMapper;

public final class ObjectMapperProvider {
    public static ObjectMapper provideObjectMapper() {
        ObjectMapper provideObjectMapper = ApiModule.instance.provideObjectMapper();
        dagger.internal.Preconditions.checkNotNullFromProvides(provideObjectMapper);
        return provideObjectMapper;
    }
}
