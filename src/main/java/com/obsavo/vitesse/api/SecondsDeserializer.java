/*
 * Jackson deserializer that reads a JSON number of seconds into a Joda Duration. Whole numbers
 * take an exact integer path; anything else is read as a double and rounded to milliseconds.
 */
package com.obsavo.vitesse.api;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;

import java.io.IOException;

import org.joda.time.Duration;

/**
 * Reads a Duration that the backend sends as a number of seconds (ApiModule registers it for
 * every Duration).
 */
public final class SecondsDeserializer extends StdDeserializer<Duration> {

    public SecondsDeserializer() {
        super(Duration.class);
    }

    @Override
    public Duration deserialize(JsonParser parser, DeserializationContext context) throws IOException {
        if (parser.currentToken() == JsonToken.VALUE_NUMBER_INT) {
            // For example, 90 gives 90 000 ms with no floating-point step.
            return Duration.standardSeconds(parser.getLongValue());
        }
        // For example, 1.2346 becomes 1234.6 and rounds to 1235 ms.
        return Duration.millis(Math.round(parser.getValueAsDouble() * 1000));
    }
}
