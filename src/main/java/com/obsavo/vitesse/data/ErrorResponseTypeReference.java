package com.obsavo.vitesse.data;

import com.obsavo.vitesse.api.error.ErrorResponse;
import com.fasterxml.jackson.core.type.TypeReference;

/** Type reference used to deserialize error bodies into [ErrorResponse] */
public final class ErrorResponseTypeReference extends TypeReference<ErrorResponse> {}
