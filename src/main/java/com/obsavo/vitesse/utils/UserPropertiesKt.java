/*
 * Builds the map of user profile properties from a user details response. Email and names use
 * dollar-prefixed keys, while birthday, gender and runner type use plain keys.
 */
package com.obsavo.vitesse.utils;

import com.obsavo.vitesse.api.user.request.TypeOfRunner;
import com.obsavo.vitesse.api.user.response.UserDetailsResponse;

import java.util.HashMap;

public final class UserPropertiesKt {
    public static final HashMap<String, Object> getIdentifyingProperties(UserDetailsResponse userDetails) {
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("$email", userDetails.getEmail());
        properties.put("$first_name", userDetails.getFirstName());
        properties.put("$last_name", userDetails.getLastName());
        // The birthday is stored as a Date; the other fields are stored
        // as returned.
        properties.put("Birthday", userDetails.getBirthDay().toDate());
        properties.put("Gender", userDetails.getGender());
        TypeOfRunner runnerType = userDetails.getRunnerType();
        // When the runner type is absent, RunnerType is left out of the map entirely instead of
        // being stored as a null value.
        if (runnerType != null) {
            properties.put("RunnerType", runnerType);
        }

        return properties;
    }
}
