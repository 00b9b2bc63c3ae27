/*
 * JSON request body carrying a single ProviderType, serialized by its enum name.
 */
package com.obsavo.vitesse.api.user.parameter

data class ChangeHealthDataProviderTypeBody(
        val providerType: ProviderType
)
