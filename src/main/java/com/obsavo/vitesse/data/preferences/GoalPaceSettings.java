/*
 * Keeps the user's goal paces for four race distances as floats in SharedPreferences, using -1 to
 * mean unset. Typed getters turn -1 into null, setters turn null into -1, and the tag-title
 * methods route a title such as "5K" to the matching distance. saveGoalPaces copies all four
 * values from a server response.
 */
package com.obsavo.vitesse.data.preferences;

import android.content.SharedPreferences;

import com.obsavo.vitesse.api.user.response.GoalPaceResponse;

public final class GoalPaceSettings {

    private final SharedPreferences preferences;

    public GoalPaceSettings(SharedPreferences sharedPreferences) {
        this.preferences = sharedPreferences;
    }

    // -1 is stored when no goal pace is set
    private Double getGoalPace(String key) {
        float goalPace = preferences.getFloat(key, -1);
        // Values are stored as float, so a double goal pace loses any precision beyond float when
        // saved and comes back widened to double.
        return goalPace != -1 ? (double) goalPace : null;
    }

    public Double getFiveKGoalPace() {
        return getGoalPace("fiveKGoalPace");
    }

    public Double getGoalPaceForTag(String tagTitle) {
        // Titles match exactly and case-sensitively. A null or unknown title returns -1.0, while a
        // known title with nothing stored returns null.
        if (tagTitle != null) {
            switch (tagTitle) {
                case "10K":
                    return getTenKGoalPace();
                case "5K":
                    return getFiveKGoalPace();
                case "Marathon":
                    return getMarathonGoalPace();
                case "Half Marathon":
                    return getHalfMarathonGoalPace();
            }
        }

        return -1D;
    }

    public Double getHalfMarathonGoalPace() {
        return getGoalPace("halfMarathonGoalPace");
    }

    public Double getMarathonGoalPace() {
        return getGoalPace("marathonGoalPace");
    }

    public Double getTenKGoalPace() {
        return getGoalPace("tenKGoalPace");
    }

    public void saveGoalPaces(GoalPaceResponse goalPaceResponse) {
        // Each distance is written in its own edit, and a null field in the response stores -1,
        // which clears that distance.
        setFiveKGoalPace(goalPaceResponse.getFiveK());
        setTenKGoalPace(goalPaceResponse.getTenK());
        setHalfMarathonGoalPace(goalPaceResponse.getHalfMarathon());
        setMarathonGoalPace(goalPaceResponse.getMarathon());
    }

    public void setFiveKGoalPace(Double value) {
        preferences.edit().putFloat("fiveKGoalPace", value != null ? value.floatValue() : -1).apply();
    }

    public void setGoalPaceForTag(String tagTitle, double goalPace) {
        // An unknown title changes nothing, and a null title throws NullPointerException from the
        // string switch.
        switch (tagTitle) {
            case "10K":
                setTenKGoalPace(goalPace);
                break;
            case "5K":
                setFiveKGoalPace(goalPace);
                break;
            case "Marathon":
                setMarathonGoalPace(goalPace);
                break;
            case "Half Marathon":
                setHalfMarathonGoalPace(goalPace);
                break;
        }
    }

    public void setHalfMarathonGoalPace(Double value) {
        preferences.edit().putFloat("halfMarathonGoalPace", value != null ? value.floatValue() : -1).apply();
    }

    public void setMarathonGoalPace(Double value) {
        preferences.edit().putFloat("marathonGoalPace", value != null ? value.floatValue() : -1).apply();
    }

    public void setTenKGoalPace(Double value) {
        preferences.edit().putFloat("tenKGoalPace", value != null ? value.floatValue() : -1).apply();
    }
}
