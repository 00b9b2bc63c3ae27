/*
 * Turns Retrofit responses into VitesseResult values. Each response in the stream passes through
 * toApiResult, which gives a success with the body for a successful response. Otherwise it gives
 * an error with the error body parsed by Jackson, or an UNKNOWN ErrorResponse with an empty
 * message and detail list when there is no error body. Any stream error, including an IOException
 * from reading or parsing that body, is replaced by ErrorFallbackHandler with one error result,
 * after which the stream completes.
 */
package com.obsavo.vitesse.data;

import com.obsavo.vitesse.VitesseResult;
import com.obsavo.vitesse.api.error.ErrorResponse;
import com.obsavo.vitesse.api.error.ErrorStatus;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

/** Mapper to convert API responses to [VitesseResult] objects */
public final class ResponseMapper {
  private final ObjectMapper objectMapper;

  public ResponseMapper(ObjectMapper objectMapper) {
    super();
    this.objectMapper = objectMapper;
  }

  public final <RespT> Flowable<VitesseResult<RespT>> mapResponseFlow(
      Flowable<retrofit2.Response<RespT>> responseFlowable) {
    Flowable flowable =
        responseFlowable
            .map(
                new Function<retrofit2.Response<RespT>, VitesseResult<RespT>>() {
                  @Override
                  public VitesseResult<RespT> apply(retrofit2.Response<RespT> respTResponse) throws IOException {
                    return ResponseMapper.mapResponse(ResponseMapper.this, respTResponse);
                  }
                })
            .onErrorResumeNext(ErrorFallbackHandler.INSTANCE);
    return flowable;
  }

  public static final <RespT> VitesseResult<RespT> mapResponse(
      ResponseMapper mapper, retrofit2.Response<RespT> respTResponse) throws IOException {
    // Static bridge that lets the anonymous mapping function reach the private toApiResult.
    return mapper.toApiResult(respTResponse);
  }

  private <RespT> VitesseResult<RespT> toApiResult(retrofit2.Response<RespT> response) throws IOException {
    if (response.isSuccessful()) {
      return VitesseResult.FACTORY.success(response.body());
    } else {
      ResponseBody errorBody = response.errorBody();
      if (errorBody != null) {
        // errorBody.string() consumes the body, so it can be read once per response. A body that
        // is not a valid ErrorResponse throws here, and mapResponseFlow then turns that into the
        // fallback error.
        ErrorResponse errorResponse =
            this.objectMapper.readValue(errorBody.string(), new ErrorResponseTypeReference());
        return VitesseResult.FACTORY.error(errorResponse);
      } else {
        return VitesseResult.FACTORY.error(
            new ErrorResponse(ErrorStatus.UNKNOWN, "", new ArrayList<>()));
      }
    }
  }
}
