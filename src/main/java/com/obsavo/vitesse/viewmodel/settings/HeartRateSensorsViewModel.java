package com.obsavo.vitesse.viewmodel.settings;

import androidx.lifecycle.LiveData;

import com.obsavo.vitesse.data.SingleEventLiveData;
import com.obsavo.vitesse.data.preferences.AppSettings;
import com.obsavo.vitesse.utils.AlertDialogValues;
import com.obsavo.vitesse.utils.AnalyticsTracker;
import com.obsavo.vitesse.utils.HeartRateMonitor;
import com.obsavo.vitesse.utils.ResourceProvider;
import com.vitesserunning.R;

import java.util.HashMap;
import java.util.concurrent.TimeoutException;

/**
 * Holds the heart rate sensor settings state as LiveData and owns the three Rx subscriptions for
 * scan, connection and data; clearDisposables must run when the screen goes away.
 */
public final class HeartRateSensorsViewModel {
    private final int settingsIndex;

    private final LiveData<String> connectionStatus;

    private final androidx.lifecycle.e0<String> sensorNameLiveData;

    private androidx.lifecycle.e0<Boolean> connectingLiveData;

    private androidx.lifecycle.e0<Boolean> connectedLiveData;

    private final LiveData<Boolean> isSensorReadyLiveData;

    private final SingleEventLiveData<AlertDialogValues> alertEvent;

    private final SingleEventLiveData<h.j.a.g0.a> heartRateDataEvent;

    private final SingleEventLiveData<Throwable> errorEvent;
    private final SingleEventLiveData<kotlin.b0> pairingRequestEvent;
    private final ResourceProvider resourceManager;
    private final HeartRateMonitor heartRateTracker;
    private final AppSettings runSettingsRepository;
    private final AnalyticsTracker eventSender;
    private io.reactivex.f0.c connectionDisposable;
    private io.reactivex.f0.c dataDisposable;
    private io.reactivex.f0.c scanDisposable;
    private boolean active;

    public HeartRateSensorsViewModel(
        int settingsIndex,
        SingleEventLiveData<kotlin.b0> liveEvent,
        ResourceProvider resourceManager,
        HeartRateMonitor rxHeartRateTracker,
        AppSettings runSettingsRepository,
        AnalyticsTracker eventSender) {
        kotlin.j0.e.m_2.f(liveEvent, "liveEvent");
        kotlin.j0.e.m_2.f(resourceManager, "resourceManager");
        kotlin.j0.e.m_2.f(rxHeartRateTracker, "rxHeartRateTracker");
        kotlin.j0.e.m_2.f(runSettingsRepository, "runSettingsRepository");
        kotlin.j0.e.m_2.f(eventSender, "eventSender");
        this.settingsIndex = settingsIndex;
        this.pairingRequestEvent = liveEvent;
        this.resourceManager = resourceManager;
        this.heartRateTracker = rxHeartRateTracker;
        this.runSettingsRepository = runSettingsRepository;
        this.eventSender = eventSender;
        this.connectingLiveData = new androidx.lifecycle.e0<>(false);
        this.connectedLiveData = new androidx.lifecycle.e0<>(false);
        this.alertEvent = new SingleEventLiveData<>();
        this.errorEvent = new SingleEventLiveData<>();
        this.heartRateDataEvent = new SingleEventLiveData<>();
        // Status text follows connectedLiveData: true maps to the "connected" string, false maps
        // to the "connect" string.
        LiveData liveData = androidx.lifecycle.o0.b(this.connectedLiveData, new f.a.a.c.a() {
            @Override
            public final Object apply(Object value) {
                Boolean connected = (Boolean) value;
                kotlin.j0.e.m_2.e(connected, "connected");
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
        kotlin.j0.e.m_2.e(liveData, "Transformations.map(this) { transform(it) }");
        this.connectionStatus = liveData;
        this.sensorNameLiveData = new androidx.lifecycle.e0<>("");
        // Ready is recomputed whenever either the connection flag or the sensor name changes;
        // switchMap swaps the inner name mapping on each connection change.
        liveData = androidx.lifecycle.o0.c(this.connectedLiveData, new f.a.a.c.a() {
            @Override
            public final LiveData apply(Object value) {
                final Boolean connected = (Boolean) value;
                LiveData readyData = androidx.lifecycle.o0.b(HeartRateSensorsViewModel.this.getSensorName(), new f.a.a.c.a() {
                    @Override
                    public final Object apply(Object name) {
                        CharSequence sensorName = (String) name;
                        kotlin.j0.e.m_2.e(connected, "connected");
                        // ready only when connected and a sensor name is known
                        return connected && !(sensorName == null || sensorName.length() == 0);
                    }
                });
                kotlin.j0.e.m_2.e(readyData, "Transformations.map(this) { transform(it) }");
                return readyData;
            }
        });
        kotlin.j0.e.m_2.e(liveData, "Transformations.switchMap(this) { transform(it) }");
        this.isSensorReadyLiveData = liveData;
        // Reconnects on creation only when auto connect is saved and a known device exists;
        // connecting is raised first so a failure can show the pairing alert.
        if(this.isHeartRateEnabled() && this.heartRateTracker.findHeartRateDevice() != null) {
            this.connectingLiveData.setValue(true);
            this.startScanning();
            this.subscribeToSensorData();
        }

        // Set after the auto connect attempt, so onConnectClicked is blocked until setActive
        // changes it.
        this.active = true;
    }

    /**
     * Uses postValue because it is reached from Rx error callbacks that may run off the main
     * thread.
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
     * A null stream or null subscription counts as a failed connection, so connecting is cleared
     * the same way as on a stream error.
     */
    private final void subscribeToSensorData() {
        io.reactivex.r connection = this.heartRateTracker.connect();
        if(connection != null) {
            io.reactivex.i0.f_2<h.j.a.g0> onConnected = new io.reactivex.i0.f_2<h.j.a.g0>() {
                @Override
                public final void accept(h.j.a.g0 connectionState) {
                    HeartRateSensorsViewModel.this.onConnectionSucceeded();
                }
            };
            io.reactivex.i0.f_2<Throwable> onError = new io.reactivex.i0.f_2<Throwable>() {
                @Override
                public final void accept(Throwable throwable) {
                    HeartRateSensorsViewModel.this.onConnectionFailed();
                }
            };
            // Keeps the handle so that disconnect and clearDisposables can cancel the connection.
            io.reactivex.f0.c disposable = connection.v0(onConnected, onError);
            if(disposable != null) {
                this.connectionDisposable = disposable;
                return;
            }
        }

        this.onConnectionFailed();
    }

    private final void startScanning() {
        io.reactivex.r states = this.heartRateTracker.observeConnectionState();
        // Overwrites any earlier scanDisposable without disposing it; stream errors go only to
        // ErrorLogger.
        this.scanDisposable = states != null ? states.v0(new io.reactivex.i0.f_2<h.j.a.g0.a>() {
            @Override
            public final void accept(h.j.a.g0.a deviceState) {
                HeartRateSensorsViewModel.this.getHeartRateDataEvent().postValue(deviceState);
            }
        }, ErrorLogger.instance) : null;
    }

    /**
     * Alerts only while an attempt is in progress, so repeated errors after the flag is cleared
     * stay silent.
     */
    private final void onConnectionFailed() {
        Boolean connectingLiveDataValue = (Boolean)this.connectingLiveData.getValue();
        if(kotlin.j0.e.m_2.b(connectingLiveDataValue, Boolean.TRUE)) {
            this.showPairingFailureAlert();
            this.connectingLiveData.postValue(false);
        }
    }

    /**
     * The success alert is shown only when auto connect was off, that is on first pairing; it is
     * checked before saveHeartRateEnabled turns it on.
     */
    private final void onConnectionSucceeded() {
        if(!this.isHeartRateEnabled()) {
            SingleEventLiveData<AlertDialogValues> alerts = this.alertEvent;
            AlertDialogValues.AlertDialogValuesBuilder builder = new AlertDialogValues.AlertDialogValuesBuilder();
            builder.setTitle(this.resourceManager.getString(R.string.heart_rate_sensors_successful_pairing_alert_title));
            builder.setBody(this.resourceManager.getString(R.string.heart_rate_sensors_successful_pairing_alert_message));
            alerts.setValue(builder.build());
        }

        androidx.lifecycle.e0<String> sensorName = this.sensorNameLiveData;
        h.j.a.h0 device = this.heartRateTracker.getBleDevice();
        String name;
        // A missing device or name becomes an empty string, which keeps getSensorReady false.
        if(device == null || (name = device.getName()) == null) {
            name = "";
        }
        // The name is set before connected becomes true, so ready flips to true in a single
        // change.
        sensorName.setValue(name);
        this.trackConnectionState(true);
        this.connectingLiveData.setValue(false);
        this.saveHeartRateEnabled(true);
        this.connectedLiveData.setValue(true);
    }

    private final void trackConnectionState(boolean isConnected) {
        HashMap map = new HashMap();
        map.put("IsConnected", isConnected);
        this.eventSender.sendEvent("SettingsHeartRateSensors", map);
    }

    public final void setActive(boolean active) {
        this.active = active;
    }

    /**
     * Each handle is disposed and then nulled, so a repeated call does nothing.
     */
    public final void clearDisposables() {
        io.reactivex.f0.c disposable = this.dataDisposable;
        if(disposable != null) {
            disposable.i();
        }

        this.dataDisposable = null;
        disposable = this.connectionDisposable;
        if(disposable != null) {
            disposable.i();
        }

        this.connectionDisposable = null;
        disposable = this.scanDisposable;
        if(disposable != null) {
            disposable.i();
        }

        this.scanDisposable = null;
    }

    public final androidx.lifecycle.e0<String> getSensorName() {
        return this.sensorNameLiveData;
    }

    public final LiveData<Boolean> getSensorReady() {
        return this.isSensorReadyLiveData;
    }

    public final int getSettingsIndex() {
        return this.settingsIndex;
    }

    public final SingleEventLiveData<h.j.a.g0.a> getHeartRateDataEvent() {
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
     * The saved auto connect flag serves as the enabled state.
     */
    public final boolean isHeartRateEnabled() {
        return this.runSettingsRepository.shouldAutoConnect();
    }

    public final androidx.lifecycle.e0<Boolean> getConnectedLiveData() {
        return this.connectedLiveData;
    }

    public final androidx.lifecycle.e0<Boolean> getConnectingLiveData() {
        return this.connectingLiveData;
    }

    /**
     * Only the connection subscription is cancelled here; scan and data subscriptions stay active
     * until clearDisposables.
     */
    public final void disconnect() {
        this.connectedLiveData.setValue(false);
        io.reactivex.f0.c disposable = this.connectionDisposable;
        if(disposable != null) {
            disposable.i();
        }

        this.connectionDisposable = null;
        this.heartRateTracker.setBleDevice(null);
    }

    /**
     * Acts only when connected is exactly FALSE (a null value is ignored) and the screen is
     * active; with no known device it fires the pairing request instead.
     */
    public final void onConnectClicked() {
        AnalyticsTracker.Companion.sendEvent(this.eventSender, "SettingsHeartRateSensorButton", null, 2, null);
        Boolean connectedLiveDataValue = (Boolean)this.connectedLiveData.getValue();
        if(kotlin.j0.e.m_2.b(connectedLiveDataValue, Boolean.FALSE) && this.active) {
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
     * Returns early while connecting so that a second tap starts no second scan.
     */
    public final void startPairingScan() {
        Boolean connectingLiveDataValue = (Boolean) this.connectingLiveData.getValue();
        if (kotlin.j0.e.m_2.b(connectingLiveDataValue, Boolean.TRUE)) {
            return;
        }

        this.connectingLiveData.setValue(true);
        io.reactivex.r scan = this.heartRateTracker.scanForDevices();
        // Each scan result starts the state stream and a connection attempt.
        io.reactivex.i0.f_2<com.polidea.rxandroidble2.scan.d> onFound = new io.reactivex.i0.f_2<com.polidea.rxandroidble2.scan.d>() {
            @Override
            public final void accept(com.polidea.rxandroidble2.scan.d hrm) {
                HeartRateSensorsViewModel.this.startScanning();
                HeartRateSensorsViewModel.this.subscribeToSensorData();
            }
        };
        // Every scan error is posted and clears connecting; only a TimeoutException also shows the
        // pairing failure alert.
        final io.reactivex.i0.f_2<Throwable> errorHandler = new io.reactivex.i0.f_2<Throwable>() {
            @Override
            public final void accept(Throwable throwable) {
                HeartRateSensorsViewModel.this.getErrorEvent().postValue(throwable);
                HeartRateSensorsViewModel.this.getConnectingLiveData().postValue(false);
                if (throwable instanceof TimeoutException) {
                    HeartRateSensorsViewModel.this.showPairingFailureAlert();
                }
            }
        };
        // Replaces scanDisposable without disposing the previous one.
        this.scanDisposable = scan.v0(onFound, errorHandler);
    }

    public final void saveHeartRateEnabled(boolean check) {
        boolean enabled = check;
        this.runSettingsRepository.setShouldAutoConnect(enabled);
    }
}
