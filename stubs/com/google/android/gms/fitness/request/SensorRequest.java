/*
 * Stand-in for Google Fit's SensorRequest: which data type to stream live and how often.
 */
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataType;

import java.util.concurrent.TimeUnit;

public final class SensorRequest {
    public static final int ACCURACY_MODE_LOW = 1;
    public static final int ACCURACY_MODE_DEFAULT = 2;
    public static final int ACCURACY_MODE_HIGH = 3;

    private final DataType dataType;
    private final long samplingRateMicros;
    private final long fastestRateMicros;
    private final long maxDeliveryLatencyMicros;
    private final int accuracyMode;

    private SensorRequest(Builder builder) {
        this.dataType = builder.dataType;
        this.samplingRateMicros = builder.samplingRateMicros;
        this.fastestRateMicros = builder.fastestRateMicros;
        this.maxDeliveryLatencyMicros = builder.maxDeliveryLatencyMicros;
        this.accuracyMode = builder.accuracyMode;
    }

    public DataType getDataType() {
        return dataType;
    }

    public long getSamplingRate(TimeUnit unit) {
        return unit.convert(samplingRateMicros, TimeUnit.MICROSECONDS);
    }

    public long getFastestRate(TimeUnit unit) {
        return unit.convert(fastestRateMicros, TimeUnit.MICROSECONDS);
    }

    public long getMaxDeliveryLatency(TimeUnit unit) {
        return unit.convert(maxDeliveryLatencyMicros, TimeUnit.MICROSECONDS);
    }

    public int getAccuracyMode() {
        return accuracyMode;
    }

    public static final class Builder {
        private DataType dataType;
        private long samplingRateMicros = -1;
        private long fastestRateMicros;
        private long maxDeliveryLatencyMicros;
        private int accuracyMode = ACCURACY_MODE_DEFAULT;

        public Builder setDataType(DataType dataType) {
            this.dataType = dataType;
            return this;
        }

        /**
         * Google Fit rejects a negative interval here, but this stub stores any value.
         */
        public Builder setSamplingRate(long interval, TimeUnit unit) {
            this.samplingRateMicros = unit.toMicros(interval);
            return this;
        }

        public Builder setFastestRate(int interval, TimeUnit unit) {
            this.fastestRateMicros = unit.toMicros(interval);
            return this;
        }

        public Builder setMaxDeliveryLatency(int latency, TimeUnit unit) {
            this.maxDeliveryLatencyMicros = unit.toMicros(latency);
            return this;
        }

        public Builder setAccuracyMode(int accuracyMode) {
            this.accuracyMode = accuracyMode;
            return this;
        }

        public SensorRequest build() {
            if (dataType == null) {
                // Google Fit's builder also takes setDataSource(), but this stub has only
                // setDataType(), so a set data type is all it requires.
                throw new IllegalStateException("Must call setDataSource() or setDataType()");
            }
            return new SensorRequest(this);
        }
    }
}
