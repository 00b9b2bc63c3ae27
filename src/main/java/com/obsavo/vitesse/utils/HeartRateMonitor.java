/*
 * Finds, connects to and reads a Bluetooth LE heart-rate device through an RxBleClient, turning
 * notification bytes into beats-per-minute values. The bleDevice field is the shared state:
 * findHeartRateDevice or setBleDevice set it, and connect, observeConnectionState and
 * observeHeartRate read it, with the first two returning null while it is unset. observeHeartRate
 * does nothing unless the settings allow auto-connect. When they do, it first re-runs
 * findHeartRateDevice, then on subscription listens to notifications on the secondary UUID and
 * decodes each with readHeartRate. scanForDevices does not use the field and filters by the
 * primary UUID.
 */
package com.obsavo.vitesse.utils;

import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.os.ParcelUuid;

import com.obsavo.vitesse.data.preferences.AppSettings;
import com.obsavo.vitesse.ui.settings.SettingsFragment;
import com.polidea.rxandroidble2.scan.ScanFilter;
import com.polidea.rxandroidble2.scan.ScanSettings;

import io.reactivex.Flowable;

import java.util.Iterator;
import java.util.concurrent.TimeUnit;

public final class HeartRateMonitor {
    private final com.polidea.rxandroidble2.RxBleClient rxBleClient;
    private final AppSettings runSettingsRepository;

    /**
     * Null until a device is chosen. findHeartRateDevice overwrites it on every call, with null
     * when no bonded wearable is found.
     */
    private com.polidea.rxandroidble2.RxBleDevice bleDevice;

    public HeartRateMonitor(com.polidea.rxandroidble2.RxBleClient rxBleClient, AppSettings runSettingsRepository) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rxBleClient, "rxBleClient");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(runSettingsRepository, "runSettingsRepository");
        this.rxBleClient = rxBleClient;
        this.runSettingsRepository = runSettingsRepository;
    }

    public final com.polidea.rxandroidble2.RxBleDevice getBleDevice() {
        return bleDevice;
    }

    public final void setBleDevice(com.polidea.rxandroidble2.RxBleDevice device) {
        this.bleDevice = device;
    }

    /**
     * Delivers matching scan results on the main thread. The timeout fails the stream if 20
     * seconds pass before the first result or between two results; otherwise the scan runs until
     * disposed.
     */
    public final io.reactivex.Observable<com.polidea.rxandroidble2.scan.ScanResult> scanForDevices() {
        io.reactivex.Observable<com.polidea.rxandroidble2.scan.ScanResult> scanResults = scanBleDevices2()
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .timeout(20L, TimeUnit.SECONDS);

        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(scanResults, "scanBleDevices()\n       \u2026IMEOUT, TimeUnit.SECONDS)");
        return scanResults;
    }

    /**
     * Returns null while no device is set. The first-item timer fails the stream if no connection
     * arrives within 20 seconds. The per-item selector returns never, so once connected the
     * connection has no further timeout.
     */
    public final io.reactivex.Observable<com.polidea.rxandroidble2.RxBleConnection> connect() {
        com.polidea.rxandroidble2.RxBleDevice device = bleDevice;

        if (device != null) {
            // false requests a direct connection instead of auto-connect, unlike observeHeartRate.
            io.reactivex.Observable<com.polidea.rxandroidble2.RxBleConnection> connection = device.establishConnection(false);
            if (connection != null) {
                io.reactivex.Observable<com.polidea.rxandroidble2.RxBleConnection> connectionOnMain = connection.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
                if (connectionOnMain != null) {
                    return connectionOnMain.timeout(io.reactivex.Observable.timer(20L, TimeUnit.SECONDS),
                            new io.reactivex.functions.Function<com.polidea.rxandroidble2.RxBleConnection, io.reactivex.ObservableSource<Object>>() {
                        @Override
                        public final io.reactivex.ObservableSource<Object> apply(com.polidea.rxandroidble2.RxBleConnection rxBleConnection) {
                            return io.reactivex.Observable.never();
                        }
                    });
                }
            }
        }

        return null;
    }
    
    /**
     * Returns null while no device is set. Unlike connect, this timeout applies between every pair
     * of state changes, so 20 seconds without a change ends the stream with an error.
     */
    public final io.reactivex.Observable<com.polidea.rxandroidble2.RxBleConnection.RxBleConnectionState> observeConnectionState() {
        com.polidea.rxandroidble2.RxBleDevice device = bleDevice;

        if (device != null) {
            io.reactivex.Observable<com.polidea.rxandroidble2.RxBleConnection.RxBleConnectionState> connectionState = device.observeConnectionStateChanges();
            if (connectionState != null) {
                io.reactivex.Observable<com.polidea.rxandroidble2.RxBleConnection.RxBleConnectionState> connectionStateOnMain = connectionState.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
                if (connectionStateOnMain != null) {
                    return connectionStateOnMain.timeout(20L, TimeUnit.SECONDS);
                }
            }
        }

        return null;
    }

    public final Flowable<Integer> observeHeartRate() {
        Flowable heartRateFlowable;
        String message;
        // With auto-connect off, the Flowable completes at once without emitting.
        if (this.runSettingsRepository.shouldAutoConnect()) {
            // Runs at call time, not on subscription, so bleDevice reflects the bonded devices
            // present when observeHeartRate was called.
            findHeartRateDevice();
            // BUFFER keeps every reading if the consumer falls behind. The work is subscribed on
            // the io scheduler and the values are delivered on the main thread.
            heartRateFlowable = Flowable.create(new io.reactivex.FlowableOnSubscribe<Integer>() {
                @Override
                public final void subscribe(final io.reactivex.FlowableEmitter<Integer> emitter) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(emitter, "emitter");

                    // bleDevice is read at subscription time. If it is still null, no subscription
                    // is made and the Flowable never emits, errors or completes.
                    com.polidea.rxandroidble2.RxBleDevice bleDevice = HeartRateMonitor.this.getBleDevice();
                    // true requests auto-connect. The first flatMap turns the connection into the
                    // notification Observable, and the second flattens that into a stream of raw
                    // characteristic values.
                    final io.reactivex.disposables.Disposable subscription = bleDevice != null ? bleDevice.establishConnection(true).flatMap(
                            new io.reactivex.functions.Function<com.polidea.rxandroidble2.RxBleConnection, io.reactivex.ObservableSource<? extends io.reactivex.Observable<byte[]>>>() {
                        @Override
                        public final io.reactivex.ObservableSource<? extends io.reactivex.Observable<byte[]>> apply(com.polidea.rxandroidble2.RxBleConnection rxBleConnection) {
                            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rxBleConnection, "rxBleConnection");
                            return rxBleConnection.setupNotification(SettingsFragment.Companion.getUuidSecondary());
                        }
                    }).flatMap(new io.reactivex.functions.Function<io.reactivex.Observable<byte[]>, io.reactivex.ObservableSource<? extends byte[]>>() {
                        @Override
                        public final io.reactivex.ObservableSource<? extends byte[]> apply(io.reactivex.Observable<byte[]> it) {
                            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                            return it;
                        }
                    }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new io.reactivex.functions.Consumer<byte[]>() {
                        @Override
                        public final void accept(byte[] characteristicValue) {
                            io.reactivex.Emitter<Integer> downstream = emitter;
                            HeartRateMonitor heartRateMonitor = HeartRateMonitor.this;
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(characteristicValue, "characteristicValue");
                            downstream.onNext(
                                    heartRateMonitor.readHeartRate(characteristicValue));
                        }
                    }, new io.reactivex.functions.Consumer<Throwable>() {
                        @Override
                        public final void accept(Throwable e) {
                            // Errors are only logged and never passed to the emitter, so
                            // subscribers see no failure and the values simply stop.
                            timber.log.Timber.e(e);
                        }
                    }) : null;
      
                    // Cancelling the outer Flowable disposes the inner chain, which releases the
                    // connection and the notification set up above.
                    emitter.setCancellable(new io.reactivex.functions.Cancellable() {
                        @Override
                        public final void cancel() {
                            if (subscription != null) {
                                subscription.dispose();
                            }
                        }
                    });
                }
            }, io.reactivex.BackpressureStrategy.BUFFER).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
            
            // This text is used only as the message of the null check below.
            message = "Flowable.create<Int>(\n  \u2026dSchedulers.mainThread())";
        } else {
            heartRateFlowable = Flowable.empty();
            message = "Flowable.empty()";
        }
        
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(heartRateFlowable, message);
        return heartRateFlowable;
    }

    private final io.reactivex.Observable<com.polidea.rxandroidble2.scan.ScanResult> scanBleDevices2() {
        ScanSettings scanSettings = new ScanSettings.Builder().setScanMode(2).setCallbackType(1).build();
        // Scan results are limited to devices advertising the primary service UUID.
        ScanFilter scanFilter = new ScanFilter.Builder().setServiceUuid(new ParcelUuid(
                SettingsFragment.Companion.getUuidPrimary())).build();

        io.reactivex.Observable<com.polidea.rxandroidble2.scan.ScanResult> c = rxBleClient.scanBleDevices(scanSettings, scanFilter);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(c, "rxBleClient.scanBleDevic\u2026scanSettings, scanFilter)");
        return c;
    }

    /**
     * Picks the first bonded device whose major class is 1792 and stores it in bleDevice, or
     * stores null when none matches. "First" follows the order in which getBondedDevices returns
     * the devices.
     */
    public final com.polidea.rxandroidble2.RxBleDevice findHeartRateDevice() {
        Iterable<com.polidea.rxandroidble2.RxBleDevice> bondedDevices = rxBleClient.getBondedDevices();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bondedDevices, "rxBleClient.bondedDevices");

        com.polidea.rxandroidble2.RxBleDevice bondedDevice = null;

        Iterator<com.polidea.rxandroidble2.RxBleDevice> iterator = bondedDevices.iterator();
        
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            
            com.polidea.rxandroidble2.RxBleDevice it = iterator.next();
            
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(it, "it");
            BluetoothDevice device = it.getBluetoothDevice();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(device, "it.bluetoothDevice");
            BluetoothClass bluetoothClass = device.getBluetoothClass();
            // A bonded device with no Bluetooth class makes this check throw, which ends the
            // search with an exception instead of skipping that device.
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bluetoothClass, "it.bluetoothDevice.bluetoothClass");
            
            // 1792 is the major class of wearable devices
            if (bluetoothClass.getMajorDeviceClass() == 1792) {
                bondedDevice = it;

                break;
            }
        }
        
        bleDevice = bondedDevice;
        return bondedDevice;
    }

    /**
     * The array must hold at least two bytes, or three when bit 0 of the flags is set; shorter
     * input throws ArrayIndexOutOfBoundsException.
     */
    private final int readHeartRate(byte[] characteristicValue) {
        byte flag = characteristicValue[0];
        // bit 0 of the flags tells whether the value takes two bytes
        if ((byte) (flag & 1) == 1) {
            // Bytes are masked to stay unsigned; for example 0x01, 0x02 give (2 << 8) + 1 = 513.
            return ((characteristicValue[2] & 0xFF) << 8) + (characteristicValue[1] & 0xFF);
        }
        // With bit 0 clear, the value is the one byte after the flags. Masking keeps it unsigned,
        // so 0xB4 gives 180, not -76.
        return characteristicValue[1] & 0xFF;
    }
}
