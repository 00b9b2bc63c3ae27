/*
 * Stand-in for Google Fit's DataSource: where a data stream comes from (app, type, stream name).
 */
package com.google.android.gms.fitness.data;

import android.content.Context;

public final class DataSource {
    public static final int TYPE_RAW = 0;
    public static final int TYPE_DERIVED = 1;

    private final String appPackageName;
    private final DataType dataType;
    private final String streamName;
    private final int type;

    private DataSource(Builder builder) {
        this.appPackageName = builder.appPackageName;
        this.dataType = builder.dataType;
        this.streamName = builder.streamName;
        this.type = builder.type;
    }

    public DataType getDataType() {
        return dataType;
    }

    public String getAppPackageName() {
        return appPackageName;
    }

    public String getStreamName() {
        return streamName;
    }

    public int getType() {
        return type;
    }

    /** type:dataType:package:streamName, as Google Fit builds it. */
    public String getStreamIdentifier() {
        // When a device is set, Google Fit also puts the device's identifier into this id; this
        // stub has no device part.
        StringBuilder id = new StringBuilder(type == TYPE_RAW ? "raw" : "derived");
        id.append(':').append(dataType.getName());
        if (appPackageName != null) {
            id.append(':').append(appPackageName);
        }
        if (streamName != null && !streamName.isEmpty()) {
            id.append(':').append(streamName);
        }
        return id.toString();
    }

    public static final class Builder {
        private String appPackageName;
        private DataType dataType;
        private String streamName = "";
        private int type = -1;

        public Builder setAppPackageName(Context context) {
            this.appPackageName = context.getPackageName();
            return this;
        }

        public Builder setAppPackageName(String packageName) {
            this.appPackageName = packageName;
            return this;
        }

        public Builder setDataType(DataType dataType) {
            this.dataType = dataType;
            return this;
        }

        public Builder setStreamName(String streamName) {
            this.streamName = streamName;
            return this;
        }

        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        public DataSource build() {
            if (dataType == null) {
                throw new IllegalStateException("Must set data type");
            }
            if (type < 0) {
                throw new IllegalStateException("Must set data source type");
            }
            return new DataSource(this);
        }
    }
}
