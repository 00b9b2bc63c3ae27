/*
 * Stand-in for Google Fit's Value: one field's value in a data point.
 */
package com.google.android.gms.fitness.data;

public final class Value {
    private final int format;
    private boolean set;
    private float value;

    Value(int format) {
        this.format = format;
    }

    public int getFormat() {
        return format;
    }

    public boolean isSet() {
        return set;
    }

    public float asFloat() {
        if (format != Field.FORMAT_FLOAT) {
            throw new IllegalStateException("Value is not in float format");
        }
        return value;
    }

    public int asInt() {
        if (format != Field.FORMAT_INT32) {
            throw new IllegalStateException("Value is not in int format");
        }
        return (int) value;
    }

    /**
     * There is no format check here, while Google Fit's setFloat rejects a field that is not in
     * float format; a float stored in an int field is truncated by asInt, so 1.5f reads back as 1.
     */
    public void setFloat(float value) {
        this.value = value;
        this.set = true;
    }

    public void setInt(int value) {
        this.value = value;
        this.set = true;
    }
}
