/*
 * Stand-in for Google Fit's DataPoint: field values of one data type over a time interval.
 */
package com.google.android.gms.fitness.data;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class DataPoint {
    private final DataSource dataSource;
    private final Map<Field, Value> values;
    private final long startNanos;
    private final long endNanos;

    private DataPoint(Builder builder) {
        this.dataSource = builder.dataSource;
        this.values = builder.values;
        this.startNanos = builder.startNanos;
        this.endNanos = builder.endNanos;
    }

    public static Builder builder(DataSource dataSource) {
        return new Builder(dataSource);
    }

    public DataType getDataType() {
        return dataSource.getDataType();
    }

    public DataSource getDataSource() {
        return dataSource;
    }

    /**
     * This stub always returns the same source as getDataSource, whereas Google Fit gives the
     * source the point first came from, which can differ for derived or aggregated points.
     */
    public DataSource getOriginalDataSource() {
        return dataSource;
    }

    public Value getValue(Field field) {
        Value value = values.get(field);
        if (value == null) {
            throw new IllegalArgumentException(field.getName() + " is not a field of " + getDataType().getName());
        }
        return value;
    }

    public long getStartTime(TimeUnit unit) {
        return unit.convert(startNanos, TimeUnit.NANOSECONDS);
    }

    public long getEndTime(TimeUnit unit) {
        return unit.convert(endNanos, TimeUnit.NANOSECONDS);
    }

    public long getTimestamp(TimeUnit unit) {
        return getEndTime(unit);
    }

    public static final class Builder {
        private final DataSource dataSource;
        private final Map<Field, Value> values = new HashMap<>();
        private long startNanos;
        private long endNanos;

        private Builder(DataSource dataSource) {
            this.dataSource = dataSource;
            for (Field field : dataSource.getDataType().getFields()) {
                values.put(field, new Value(field.getFormat()));
            }
        }

        private Value value(Field field) {
            Value value = values.get(field);
            if (value == null) {
                throw new IllegalArgumentException(field.getName() + " is not a field of " + dataSource.getDataType().getName());
            }
            return value;
        }

        public Builder setField(Field field, float value) {
            value(field).setFloat(value);
            return this;
        }

        public Builder setField(Field field, int value) {
            value(field).setInt(value);
            return this;
        }

        public Builder setTimeInterval(long startTime, long endTime, TimeUnit unit) {
            this.startNanos = unit.toNanos(startTime);
            this.endNanos = unit.toNanos(endTime);
            return this;
        }

        public Builder setTimestamp(long timestamp, TimeUnit unit) {
            this.startNanos = unit.toNanos(timestamp);
            this.endNanos = startNanos;
            return this;
        }

        public DataPoint build() {
            return new DataPoint(this);
        }
    }
}
