/*
 * Checks how ResponseMapper.mapResponseFlow turns Retrofit results into VitesseResult. A
 * successful Response keeps its body, and an error Response has its JSON body parsed into an
 * ErrorResponse. An error in the stream itself becomes an ERROR result with no ErrorResponse,
 * instead of ending the stream with an exception.
 */
package com.obsavo.vitesse.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.module.kotlin.KotlinModule;
import com.obsavo.vitesse.VitesseResult;
import com.obsavo.vitesse.api.error.ErrorStatus;

import io.reactivex.Flowable;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;

import retrofit2.Response;

public class ResponseMapperTest {
  /**
   * KotlinModule is registered so that Jackson can build Kotlin classes through their constructors
   * and parameter names.
   */
  private final ResponseMapper mapper =
      new ResponseMapper(new ObjectMapper().registerModule(new KotlinModule.Builder().build()));

  private VitesseResult<String> map(Response<String> response) {
    // blockingFirst takes the first mapped item, and each case feeds exactly one input.
    return mapper.mapResponseFlow(Flowable.just(response)).blockingFirst();
  }

  @Test
  public void successWrapsTheBody() {
    VitesseResult<String> result = map(Response.success("body"));
    assertEquals(VitesseResult.Status.SUCCESS, result.getStatus());
    assertEquals("body", result.getData());
    assertNull(result.getError());
  }

  @Test
  public void failureParsesTheErrorBody() {
    VitesseResult<String> result = map(Response.error(401, ResponseBody.create(MediaType.get("application/json"),
        "{\"applicationStatus\":\"NOT_AUTHORIZED\",\"message\":\"expired\",\"errorModel\":null}")));
    assertEquals(VitesseResult.Status.ERROR, result.getStatus());
    assertEquals(ErrorStatus.NOT_AUTHORIZED, result.getError().getApplicationStatus());
    assertEquals("expired", result.getError().getMessage());
  }

  @Test
  public void streamErrorBecomesAnErrorWithoutBody() {
    VitesseResult<String> result =
        mapper.<String>mapResponseFlow(Flowable.error(new RuntimeException("offline"))).blockingFirst();
    assertEquals(VitesseResult.Status.ERROR, result.getStatus());
    // There was no body to parse, so getError stays null and callers must handle an ERROR status
    // with a null error.
    assertNull(result.getError());
  }
}
