/*
 * Reads an error body whose applicationStatus is no known ErrorStatus name and checks that it
 * becomes UNKNOWN. It also checks that the app_name string resource loads under Robolectric.
 */
package com.obsavo.vitesse.api;

import static org.junit.Assert.assertEquals;

import androidx.test.core.app.ApplicationProvider;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.module.kotlin.KotlinModule;
import com.obsavo.vitesse.api.error.ErrorResponse;
import com.obsavo.vitesse.api.error.ErrorStatus;
import com.vitesserunning.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ErrorResponseTest {
  @Test
  public void unknownStatusReadsAsUnknownAndResourcesLoad() throws Exception {
    ObjectMapper mapper = new ObjectMapper().registerModule(new KotlinModule.Builder().build())
        .enable(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE);
    ErrorResponse error = mapper.readValue(
        "{\"applicationStatus\":\"SOMETHING_NEW\",\"message\":\"m\",\"errorModel\":null}", ErrorResponse.class);
    assertEquals(ErrorStatus.UNKNOWN, error.getApplicationStatus());
    assertEquals("Vitesse", ApplicationProvider.getApplicationContext().getString(R.string.app_name));
  }
}
