/*
 * Backs a settings entry for a Bluetooth heart rate sensor. It exposes LiveData for connecting,
 * connected, sensor name, readiness and status text, plus one-shot events for alerts, errors and
 * connection states. A connection starts in one of three ways: at construction when auto-connect
 * is on and the monitor already knows a device, from onConnectClicked, or from startPairingScan,
 * which takes the first scan result. Each path calls startScanning to forward connection-state
 * changes and subscribeToSensorData to connect. Success fills the name, saves auto-connect and
 * sets connected; failure shows a pairing alert only while an attempt is marked in progress. The
 * Disposable fields are shared state, released by clearDisposables or, for the connection alone,
 * by disconnect.
 */
package com.obsavo.vitesse.viewmodel.settings;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.obsavo.vitesse.data.SingleEventLiveData;
import com.obsavo.vitesse.data.preferences.AppSettings;
import com.obsavo.vitesse.utils.AlertDialogValues;
import com.obsavo.vitesse.utils.AnalyticsTracker;
import com.obsavo.vitesse.utils.HeartRateMonitor;
import com.obsavo.vitesse.utils.ResourceProvider;
import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDevice;
import com.polidea.rxandroidble2.scan.ScanResult;
import com.vitesserunning.R;

import java.util.HashMap;
import java.util.concurrent.TimeoutException;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class HeartRateSensorsViewModel {
    private final int settingsIndex;

    /**
     * Status text derived from connectedLiveData: the connected string when true, the connect
     * string otherwise.
     */
    private final LiveData<String> connectionStatus;

    private final MutableLiveData<String> sensorNameLiveData;

    /**
     * True while a scan or connect attempt runs. onConnectionFailed alerts only while it is true,
     * and startPairingScan returns early when it is already true.
     */
    private MutableLiveData<Boolean> connectingLiveData;

    /**
     * Starts false; within this class it is set true only by onConnectionSucceeded and back to
     * false by disconnect.
     */
    private MutableLiveData<Boolean> connectedLiveData;

    /**
     * Readiness recomputed whenever either the connected flag or the sensor name changes.
     */
    private final LiveData<Boolean> isSensorReadyLiveData;

    private final SingleEventLiveData<AlertDialogValues> alertEvent;

    /**
     * Receives each state from the monitor's connection-state stream, posted by the subscriber in
     * startScanning.
     */
    private final SingleEventLiveData<RxBleConnection.RxBleConnectionState> heartRateDataEvent;

    /**
     * Receives scan errors from startPairingScan.
     */
    private final SingleEventLiveData<Throwable> errorEvent;
    /**
     * Supplied by the caller as liveEvent; onConnectClicked clears it when the monitor knows no
     * device.
     */
    private final SingleEventLiveData<Unit> pairingRequestEvent;
    private final ResourceProvider resourceManager;
    private final HeartRateMonitor heartRateTracker;
    private final AppSettings runSettingsRepository;
    private final AnalyticsTracker eventSender;
    /**
     * Holds the connect subscription from subscribeToSensorData; disconnect and clearDisposables
     * dispose it.
     */
    private Disposable connectionDisposable;
    private Disposable dataDisposable;
    /**
     * Holds whichever was subscribed last, the pairing scan or the connection-state stream,
     * because both paths dispose the old value before replacing it.
     */
    private Disposable scanDisposable;
    /**
     * Gates onConnectClicked; set true at the end of construction and changed afterwards only
     * through setActive.
     */
    private boolean active;

    public HeartRateSensorsViewModel(
        int settingsIndex,
        SingleEventLiveData<Unit> liveEvent,
        ResourceProvider resourceManager,
        HeartRateMonitor rxHeartRateTracker,
        AppSettings runSettingsRepository,
        AnalyticsTracker eventSender) {
        // Each check throws if its argument is null, naming the parameter.
        Intrinsics.checkNotNullParameter(liveEvent, "liveEvent");
        Intrinsics.checkNotNullParameter(resourceManager, "resourceManager");
        Intrinsics.checkNotNullParameter(rxHeartRateTracker, "rxHeartRateTracker");
        Intrinsics.checkNotNullParameter(runSettingsRepository, "runSettingsRepository");
        Intrinsics.checkNotNullParameter(eventSender, "eventSender");
        this.settingsIndex = settingsIndex;
        this.pairingRequestEvent = liveEvent;
        this.resourceManager = resourceManager;
        this.heartRateTracker = rxHeartRateTracker;
        this.runSettingsRepository = runSettingsRepository;
        this.eventSender = eventSender;
        // Both flags start false, so the status first shows the connect string and readiness
        // starts false.
        this.connectingLiveData = new MutableLiveData<>(false);
        this.connectedLiveData = new MutableLiveData<>(false);
        this.alertEvent = new SingleEventLiveData<>();
        this.errorEvent = new SingleEventLiveData<>();
        this.heartRateDataEvent = new SingleEventLiveData<>();
        // Maps each connected value to text. For example, true gives
        // settings_heart_rate_sensors_connected and false gives
        // settings_heart_rate_sensors_connect.
        LiveData liveData = Transformations.map(this.connectedLiveData, new Function() {
            @Override
            public final Object apply(Object value) {
                Boolean connected = (Boolean) value;
                // Throws on a null value; this class itself only stores true or false in
                // connectedLiveData.
                Intrinsics.checkNotNullExpressionValue(connected, "connected");
                ResourceProvider resManager;
                int res;
                if (connected) {
                    resManager = HeartRateSensorsViewModel.this.resourceManager;
                    res = R.string.settings_heart_rate_sensors_connected;
                } else {
                    resManager = HeartRateSensorsViewModel.this.resourceManager;
                    res = R.string.settings_heart_rate_sensors_connect;
                }
                return resManager.getString(res);
            }
        });
        Intrinsics.checkNotNullExpressionValue(liveData, "Transformations.map(this) { transform(it) }");
        this.connectionStatus = liveData;
        // The name starts empty, so readiness stays false until a successful connection supplies a
        // name.
        this.sensorNameLiveData = new MutableLiveData<>("");
        // Each new connected value builds a fresh map over the sensor name, so readiness tracks
        // both sources. For example, connected true with an empty name gives false, and a later
        // non-empty name then gives true.
        liveData = Transformations.switchMap(this.connectedLiveData, new Function() {
            @Override
            public final LiveData apply(Object value) {
                final Boolean connected = (Boolean) value;
                LiveData readyData = Transformations.map(HeartRateSensorsViewModel.this.getSensorName(), new Function() {
                    @Override
                    public final Object apply(Object name) {
                        CharSequence sensorName = (String) name;
                        Intrinsics.checkNotNullExpressionValue(connected, "connected");
                        // ready only when connected and a sensor name is known
                        return connected && !(sensorName == null || sensorName.length() == 0);
                    }
                });
                Intrinsics.checkNotNullExpressionValue(readyData, "Transformations.map(this) { transform(it) }");
                return readyData;
            }
        });
        Intrinsics.checkNotNullExpressionValue(liveData, "Transformations.switchMap(this) { transform(it) }");
        this.isSensorReadyLiveData = liveData;
        // Auto-connect at creation runs only when the stored setting is on and the monitor finds a
        // device. Connecting is set first so that a failure raises the alert.
        if(this.isHeartRateEnabled() && this.heartRateTracker.findHeartRateDevice() != null) {
            this.connectingLiveData.setValue(true);
            this.startScanning();
            this.subscribeToSensorData();
        }

        this.active = true;
    }

    /**
     * Uses postValue, which LiveData accepts from any thread, so stream callbacks can call this.
     * It also records a failed-connection analytics event.
     */
    private final void showPairingFailureAlert() {
        SingleEventLiveData<AlertDialogValues> alerts = this.alertEvent;
        AlertDialogValues.AlertDialogValuesBuilder builder = new AlertDialogValues.AlertDialogValuesBuilder();
        builder.setTitle(this.resourceManager.getString(R.string.heart_rate_sensors_unsuccessful_pairing_alert_title));
        builder.setBody(this.resourceManager.getString(R.string.heart_rate_sensors_unsuccessful_pairing_alert_message));
        alerts.postValue(builder.build());
        this.trackConnectionState(false);
    }

    /**
     * Subscribes to the monitor's connection. A null observable or a null disposable falls through
     * to onConnectionFailed, and any stream error goes there too.
     */
    private final void subscribeToSensorData() {
        Observable connection = this.heartRateTracker.connect();
        if(connection != null) {
            Consumer<RxBleConnection> onConnected = new Consumer<RxBleConnection>() {
                @Override
                public final void accept(RxBleConnection connectionState) {
                    HeartRateSensorsViewModel.this.onConnectionSucceeded();
                }
            };
            Consumer<Throwable> onError = new Consumer<Throwable>() {
                @Override
                public final void accept(Throwable throwable) {
                    HeartRateSensorsViewModel.this.onConnectionFailed();
                }
            };
            Disposable disposable = connection.subscribe(onConnected, onError);
            if(disposable != null) {
                this.connectionDisposable = disposable;
                return;
            }
        }

        this.onConnectionFailed();
    }

    /**
     * Subscribes to the monitor's connection-state stream, not a device scan, and republishes each
     * state on heartRateDataEvent. A null stream leaves scanDisposable null.
     */
    private final void startScanning() {
        Observable states = this.heartRateTracker.observeConnectionState();
        if(this.scanDisposable != null) {
            this.scanDisposable.dispose();
        }
        // Disposes any earlier scanDisposable before replacing it; stream errors go only to
        // ErrorLogger.
        this.scanDisposable = states != null ? states.subscribe(new Consumer<RxBleConnection.RxBleConnectionState>() {
            @Override
            public final void accept(RxBleConnection.RxBleConnectionState deviceState) {
                HeartRateSensorsViewModel.this.getHeartRateDataEvent().postValue(deviceState);
            }
        }, ErrorLogger.instance) : null;
    }

    /**
     * Acts only when connecting is exactly true (a null value counts as false); failures outside
     * an attempt are silent.
     */
    private final void onConnectionFailed() {
        Boolean connectingLiveDataValue = (Boolean)this.connectingLiveData.getValue();
        if(Intrinsics.areEqual(connectingLiveDataValue, Boolean.TRUE)) {
            this.showPairingFailureAlert();
            this.connectingLiveData.postValue(false);
        }
    }

    /**
     * The success alert appears only while auto-connect is still off, and saving true below means
     * later successes skip it.
     */
    private final void onConnectionSucceeded() {
        if(!this.isHeartRateEnabled()) {
            SingleEventLiveData<AlertDialogValues> alerts = this.alertEvent;
            AlertDialogValues.AlertDialogValuesBuilder builder = new AlertDialogValues.AlertDialogValuesBuilder();
            builder.setTitle(this.resourceManager.getString(R.string.heart_rate_sensors_successful_pairing_alert_title));
            builder.setBody(this.resourceManager.getString(R.string.heart_rate_sensors_successful_pairing_alert_message));
            alerts.setValue(builder.build());
        }

        MutableLiveData<String> sensorName = this.sensorNameLiveData;
        RxBleDevice device = this.heartRateTracker.getBleDevice();
        String name;
        // Falls back to an empty name when there is no device or it reports no name, which keeps
        // readiness false.
        if(device == null || (name = device.getName()) == null) {
            name = "";
        }
        // The name is set before connected, so when connected turns true the readiness map already
        // sees the name.
        sensorName.setValue(name);
        this.trackConnectionState(true);
        this.connectingLiveData.setValue(false);
        this.saveHeartRateEnabled(true);
        this.connectedLiveData.setValue(true);
    }

    /**
     * Sends the SettingsHeartRateSensors event with IsConnected set to the flag: false on a
     * pairing failure, true on success.
     */
    private final void trackConnectionState(boolean isConnected) {
        HashMap map = new HashMap();
        map.put("IsConnected", isConnected);
        this.eventSender.sendEvent("SettingsHeartRateSensors", map);
    }

    public final void setActive(boolean active) {
        this.active = active;
    }

    /**
     * Disposes and nulls all three subscriptions. Unlike disconnect, it changes no LiveData and
     * keeps the selected device.
     */
    public final void clearDisposables() {
        Disposable disposable = this.dataDisposable;
        if(disposable != null) {
            disposable.dispose();
        }

        this.dataDisposable = null;
        disposable = this.connectionDisposable;
        if(disposable != null) {
            disposable.dispose();
        }

        this.connectionDisposable = null;
        disposable = this.scanDisposable;
        if(disposable != null) {
            disposable.dispose();
        }

        this.scanDisposable = null;
    }

    public final MutableLiveData<String> getSensorName() {
        return this.sensorNameLiveData;
    }

    public final LiveData<Boolean> getSensorReady() {
        return this.isSensorReadyLiveData;
    }

    public final int getSettingsIndex() {
        return this.settingsIndex;
    }

    public final SingleEventLiveData<RxBleConnection.RxBleConnectionState> getHeartRateDataEvent() {
        return this.heartRateDataEvent;
    }

    public final SingleEventLiveData<Throwable> getErrorEvent() {
        return this.errorEvent;
    }

    public final SingleEventLiveData<AlertDialogValues> getAlertEvent() {
        return this.alertEvent;
    }

    public final LiveData<String> getConnectionStatus() {
        return this.connectionStatus;
    }

    /**
     * Reads the stored auto-connect setting, which also serves as the heart-rate-enabled flag.
     */
    public final boolean isHeartRateEnabled() {
        return this.runSettingsRepository.shouldAutoConnect();
    }

    public final MutableLiveData<Boolean> getConnectedLiveData() {
        return this.connectedLiveData;
    }

    public final MutableLiveData<Boolean> getConnectingLiveData() {
        return this.connectingLiveData;
    }

    /**
     * Setting connected false first turns the status back to the connect text and readiness to
     * false. The connection subscription and selected device are then dropped, while the state
     * stream in scanDisposable keeps running.
     */
    public final void disconnect() {
        this.connectedLiveData.setValue(false);
        Disposable disposable = this.connectionDisposable;
        if(disposable != null) {
            disposable.dispose();
        }

        this.connectionDisposable = null;
        this.heartRateTracker.setBleDevice(null);
    }

    /**
     * Always logs the tap, then acts only when connected is exactly false (null is ignored) and
     * the view model is active.
     */
    public final void onConnectClicked() {
        AnalyticsTracker.DefaultImpls.sendEvent$default(this.eventSender, "SettingsHeartRateSensorButton", null, 2, null);
        Boolean connectedLiveDataValue = (Boolean)this.connectedLiveData.getValue();
        if(Intrinsics.areEqual(connectedLiveDataValue, Boolean.FALSE) && this.active) {
            Object device = this.heartRateTracker.findHeartRateDevice();
            if(device != null) {
                this.connectingLiveData.setValue(true);
                this.startScanning();
                this.subscribeToSensorData();
            } else {
                this.pairingRequestEvent.clear();
                this.runSettingsRepository.setLocationFirstTime(false);
            }
        }
    }

    /**
     * Returns early while an attempt is in progress, so repeated calls don't start overlapping
     * scans.
     */
    public final void startPairingScan() {
        Boolean connectingLiveDataValue = (Boolean) this.connectingLiveData.getValue();
        if (Intrinsics.areEqual(connectingLiveDataValue, Boolean.TRUE)) {
            return;
        }

        this.connectingLiveData.setValue(true);
        Observable scan = this.heartRateTracker.scanForDevices();
        // The first scan result ends the scan and selects its sensor, then starts the state stream
        // and a connection attempt.
        Consumer<ScanResult> onFound = new Consumer<ScanResult>() {
            @Override
            public final void accept(ScanResult hrm) {
                HeartRateSensorsViewModel.this.scanDisposable.dispose();
                HeartRateSensorsViewModel.this.heartRateTracker.setBleDevice(hrm.getBleDevice());
                HeartRateSensorsViewModel.this.startScanning();
                HeartRateSensorsViewModel.this.subscribeToSensorData();
            }
        };
        // Every scan error is published and clears connecting; only a TimeoutException also shows
        // the pairing failure alert and records a failed connection.
        final Consumer<Throwable> errorHandler = new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable throwable) {
                HeartRateSensorsViewModel.this.getErrorEvent().postValue(throwable);
                HeartRateSensorsViewModel.this.getConnectingLiveData().postValue(false);
                if (throwable instanceof TimeoutException) {
                    HeartRateSensorsViewModel.this.showPairingFailureAlert();
                }
            }
        };
        // Replaces scanDisposable after disposing the previous one.
        if (this.scanDisposable != null) {
            this.scanDisposable.dispose();
        }
        this.scanDisposable = scan.subscribe(onFound, errorHandler);
    }

    /**
     * Writes the same setting that isHeartRateEnabled reads, so saving true lets later instances
     * try to connect at construction when the monitor knows a device.
     */
    public final void saveHeartRateEnabled(boolean check) {
        boolean enabled = check;
        this.runSettingsRepository.setShouldAutoConnect(enabled);
    }
}
