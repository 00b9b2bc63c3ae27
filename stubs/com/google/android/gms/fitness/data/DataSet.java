/*
 * Stand-in for Google Fit's DataSet: data points from one data source.
 */
package com.google.android.gms.fitness.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DataSet {
    private final DataSource dataSource;
    private final List<DataPoint> dataPoints;

    private DataSet(DataSource dataSource, List<DataPoint> dataPoints) {
        this.dataSource = dataSource;
        this.dataPoints = Collections.unmodifiableList(dataPoints);
    }

    public static Builder builder(DataSource dataSource) {
        return new Builder(dataSource);
    }

    public DataSource getDataSource() {
        return dataSource;
    }

    public DataType getDataType() {
        return dataSource.getDataType();
    }

    public List<DataPoint> getDataPoints() {
        return dataPoints;
    }

    public boolean isEmpty() {
        return dataPoints.isEmpty();
    }

    public static final class Builder {
        private final DataSource dataSource;
        private final List<DataPoint> dataPoints = new ArrayList<>();

        private Builder(DataSource dataSource) {
            this.dataSource = dataSource;
        }

        public Builder add(DataPoint dataPoint) {
            // Compares data types only, while Google Fit's builder also rejects a point whose data
            // source differs from the set's.
            if (dataPoint.getDataType() != dataSource.getDataType()) {
                throw new IllegalArgumentException("Data point does not match the data set's type");
            }
            dataPoints.add(dataPoint);
            return this;
        }

        public DataSet build() {
            return new DataSet(dataSource, new ArrayList<>(dataPoints));
        }
    }
}
