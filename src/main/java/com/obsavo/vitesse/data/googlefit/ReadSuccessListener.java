/*
 * Turns a bucketed read response into GoogleFitPointData. Data sets from all buckets are first
 * gathered into one list, then every field of every point is visited. A field is kept only when
 * its name equals mapMetricName for the queried type, its original stream identifier does not
 * contain user_input, and the query start and end differ. Kept values go through readValue, are
 * tagged with the health type and the Google provider, and are appended to the subscriber's list,
 * which is emitted once at the end.
 */
package com.obsavo.vitesse.data.googlefit;

import com.obsavo.vitesse.api.user.parameter.ProviderType;
import com.obsavo.vitesse.api.userhealth.request.GoogleFitPointData;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.tasks.OnSuccessListener;

import io.reactivex.SingleEmitter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;

final class ReadSuccessListener<TResult> implements OnSuccessListener<DataReadResponse> {

    final ReadSubscriber readSubscriber;
    final SingleEmitter emitter;

    ReadSuccessListener(ReadSubscriber readSubscriber, SingleEmitter emitter) {
        this.readSubscriber = readSubscriber;
        this.emitter = emitter;
    }

    @Override
    public final void onSuccess(DataReadResponse response) {
        List<Bucket> buckets = response.getBuckets();
        List<DataSet> dataSets = new ArrayList<>();

        for (Bucket it : buckets) {
            // Bucket boundaries are dropped here; each point still carries its own start and end
            // times.
            CollectionsKt.addAll(dataSets, it.getDataSets());
        }

        for (DataSet dataSet : dataSets) {
            List<DataPoint> dataPoints = dataSet.getDataPoints();

            for (DataPoint dataPoint : dataPoints) {
                DataType dataType = dataPoint.getDataType();
                List<Field> fields = dataType.getFields();

                for (Field field : fields) {
                    // Matching is by name: a steps read keeps the field named steps, and fields
                    // with other names are ignored.
                    if (field.getName().equals(readSubscriber.googleFitDataSource.mapMetricName(readSubscriber.dataType))) {
                        DataSource dataPointSourceData = dataPoint.getOriginalDataSource();
                        String dataPointSource = dataPointSourceData.getStreamIdentifier();
                        // Manually entered data is skipped
                        if (!kotlin.text.StringsKt.contains(dataPointSource, "user_input", false) && !(readSubscriber.startMillis == readSubscriber.endMillis)) {
                            GoogleFitPointData googleFitPointData =
                                    new GoogleFitPointData(
                                            dataPoint.getStartTime(TimeUnit.MILLISECONDS),
                                            dataPoint.getEndTime(TimeUnit.MILLISECONDS),
                                            readSubscriber.healthDataType,
                                            readSubscriber.googleFitDataSource.readValue(readSubscriber.dataType, field, dataPoint).doubleValue(),
                                            ProviderType.GOOGLE,
                                            dataPointSource
                                    );

                            readSubscriber.results.add(googleFitPointData);
                        }
                    }
                }
            }
        }

        // Reached even when nothing matched or there were no buckets, so success always delivers a
        // list, possibly an empty one.
        emitter.onSuccess(readSubscriber.results);
    }

}
