/*
 * Stand-in for Google Fit's HistoryClient: reads and inserts data in this process's Fit store,
 * which holds what sessions inserted and what insertData (the real API, also a test's way in)
 * added; it starts empty.
 */
package com.google.android.gms.fitness;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class HistoryClient {
    /**
     * Shared by every client and account in the process and never cleared; Fit keeps data per
     * user.
     */
    private static final List<DataSet> STORE = new ArrayList<>();

    private final GoogleSignInAccount account;

    HistoryClient(GoogleSignInAccount account) {
        this.account = account;
    }

    public Task<Void> insertData(DataSet dataSet) {
        ApiException refused = Fitness.checkScope(account, dataSet.getDataType(), FitnessOptions.ACCESS_WRITE);
        if (refused != null) {
            return Tasks.forException(refused);
        }
        store(dataSet);
        return Tasks.forResult(null);
    }

    static void store(DataSet dataSet) {
        synchronized (STORE) {
            STORE.add(dataSet);
        }
    }

    /**
     * One bucket per bucket duration from the range start; in each, the points of the type that
     * start inside it are summed per original data source into one point.
     */
    public Task<DataReadResponse> readData(DataReadRequest request) {
        DataType dataType = request.getAggregatedDataType();
        ApiException refused = Fitness.checkScope(account, dataType, FitnessOptions.ACCESS_READ);
        if (refused != null) {
            return Tasks.forException(refused);
        }
        List<DataPoint> points = new ArrayList<>();
        synchronized (STORE) {
            for (DataSet dataSet : STORE) {
                if (dataSet.getDataType() == dataType) {
                    points.addAll(dataSet.getDataPoints());
                }
            }
        }
        long end = request.getEndTime(TimeUnit.MILLISECONDS);
        long step = request.getBucketDuration(TimeUnit.MILLISECONDS);
        List<Bucket> buckets = new ArrayList<>();
        for (long from = request.getStartTime(TimeUnit.MILLISECONDS); from < end; from += step) {
            long to = Math.min(from + step, end);
            Map<String, List<DataPoint>> bySource = new LinkedHashMap<>();
            for (DataPoint point : points) {
                long start = point.getStartTime(TimeUnit.MILLISECONDS);
                if (start >= from && start < to) {
                    bySource.computeIfAbsent(point.getOriginalDataSource().getStreamIdentifier(), k -> new ArrayList<>()).add(point);
                }
            }
            List<DataSet> dataSets = new ArrayList<>();
            // Each source gets its own data set per bucket here; Fit returns one aggregated data
            // set per type in a bucket.
            for (List<DataPoint> sourcePoints : bySource.values()) {
                dataSets.add(aggregate(sourcePoints));
            }
            buckets.add(new Bucket(from, to, dataSets));
        }
        return Tasks.forResult(new DataReadResponse(buckets));
    }

    private static DataSet aggregate(List<DataPoint> points) {
        DataSource source = points.get(0).getOriginalDataSource();
        long start = Long.MAX_VALUE;
        long end = Long.MIN_VALUE;
        for (DataPoint point : points) {
            start = Math.min(start, point.getStartTime(TimeUnit.MILLISECONDS));
            end = Math.max(end, point.getEndTime(TimeUnit.MILLISECONDS));
        }
        DataPoint.Builder sum = DataPoint.builder(source).setTimeInterval(start, end, TimeUnit.MILLISECONDS);
        for (Field field : source.getDataType().getFields()) {
            float total = 0f;
            for (DataPoint point : points) {
                total += field.getFormat() == Field.FORMAT_FLOAT ? point.getValue(field).asFloat() : point.getValue(field).asInt();
            }
            if (field.getFormat() == Field.FORMAT_FLOAT) {
                sum.setField(field, total);
            } else {
                sum.setField(field, Math.round(total));
            }
        }
        return DataSet.builder(source).add(sum.build()).build();
    }
}
