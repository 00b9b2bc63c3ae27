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

/**
 * Wraps the BLE client to find, connect to and stream heart rate from a bonded wearable; the
 * chosen device lives in bleDevice and is shared by every observe method.
 */
public final class HeartRateMonitor {
    private final h.j.a.d0 rxBleClient;
    private final AppSettings runSettingsRepository;

    private h.j.a.h0 bleDevice;

    public HeartRateMonitor(h.j.a.d0 rxBleClient, AppSettings runSettingsRepository) {
        kotlin.j0.e.m_2.f(rxBleClient, "rxBleClient");
        kotlin.j0.e.m_2.f(runSettingsRepository, "runSettingsRepository");
        this.rxBleClient = rxBleClient;
        this.runSettingsRepository = runSettingsRepository;
    }

    public final h.j.a.h0 getBleDevice() {
        return bleDevice;
    }

    public final void setBleDevice(h.j.a.h0 device) {
        this.bleDevice = device;
    }

    /**
     * Scans for devices advertising the service UUID from SettingsFragment, delivers results on
     * the main thread and errors after 20 seconds without an emission.
     */
    public final io.reactivex.r<com.polidea.rxandroidble2.scan.d> scanForDevices() {
        io.reactivex.r<com.polidea.rxandroidble2.scan.d> scanResults = scanBleDevices2()
                .e0(io.reactivex.e0.b.a.a())
                .G0(20L, TimeUnit.SECONDS);

        kotlin.j0.e.m_2.e(scanResults, "scanBleDevices()\n       \u2026IMEOUT, TimeUnit.SECONDS)");
        return scanResults;
    }

    /**
     * Returns null when no device has been chosen, so callers must run findHeartRateDevice or
     * setBleDevice first and check for null.
     */
    public final io.reactivex.r<h.j.a.g0> connect() {
        h.j.a.h0 device = bleDevice;

        if (device != null) {
            io.reactivex.r<h.j.a.g0> connection = device.a(false);
            if (connection != null) {
                io.reactivex.r<h.j.a.g0> connectionOnMain = connection.e0(io.reactivex.e0.b.a.a());
                if (connectionOnMain != null) {
                    // The 20 second timeout fails the stream if no connection is emitted in that
                    // window.
                    return connectionOnMain.G0(20L, TimeUnit.SECONDS);
                }
            }
        }

        return null;
    }
    
    /**
     * Returns null when no device is set; otherwise the state stream errors after 20 seconds
     * without a state change.
     */
    public final io.reactivex.r<h.j.a.g0.a> observeConnectionState() {
        h.j.a.h0 device = bleDevice;

        if (device != null) {
            io.reactivex.r<h.j.a.g0.a> connectionState = device.c();
            if (connectionState != null) {
                io.reactivex.r<h.j.a.g0.a> connectionStateOnMain = connectionState.e0(io.reactivex.e0.b.a.a());
                if (connectionStateOnMain != null) {
                    return connectionStateOnMain.G0(20L, TimeUnit.SECONDS);
                }
            }
        }

        return null;
    }

    /**
     * Emits nothing and completes at once when auto-connect is off; otherwise it picks a bonded
     * wearable first so the lambda below has a device to use.
     */
    public final Flowable<Integer> observeHeartRate() {
        Flowable heartRateFlowable;
        String message;
        if (this.runSettingsRepository.shouldAutoConnect()) {
            findHeartRateDevice();
            heartRateFlowable = Flowable.g(new io.reactivex.j_2<Integer>() {
                @Override
                public final void a(final io.reactivex.i_2<Integer> emitter) {
                    kotlin.j0.e.m_2.f(emitter, "emitter");

                    // When no wearable was found the subscription is null and the Flowable never
                    // emits or completes.
                    h.j.a.h0 bleDevice = HeartRateMonitor.this.getBleDevice();
                    final io.reactivex.f0.c subscription = bleDevice != null ? bleDevice.a(true).L(
                            new io.reactivex.i0.h_2<h.j.a.g0, io.reactivex.u<? extends io.reactivex.r<byte[]>>>() {
                        @Override
                        public final io.reactivex.u<? extends io.reactivex.r<byte[]>> apply(h.j.a.g0 rxBleConnection) {
                            kotlin.j0.e.m_2.f(rxBleConnection, "rxBleConnection");
                            // Each connection yields a notification stream for the characteristic
                            // chosen in settings; the second flatMap flattens it into raw byte
                            // arrays.
                            return rxBleConnection.a(SettingsFragment.Companion.getCharacteristicUuid());
                        }
                    }).L(new io.reactivex.i0.h_2<io.reactivex.r<byte[]>, io.reactivex.u<? extends byte[]>>() {
                        @Override
                        public final io.reactivex.u<? extends byte[]> apply(io.reactivex.r<byte[]> it) {
                            kotlin.j0.e.m_2.f(it, "it");
                            return it;
                        }
                    }).e0(io.reactivex.e0.b.a.a()).v0(new io.reactivex.i0.f_2<byte[]>() {
                        @Override
                        public final void accept(byte[] characteristicValue) {
                            io.reactivex.h_2 downstream = emitter;
                            HeartRateMonitor heartRateMonitor = HeartRateMonitor.this;
                            kotlin.j0.e.m_2.e(characteristicValue, "characteristicValue");
                            downstream.g(
                                    heartRateMonitor.readHeartRate(characteristicValue));
                        }
                    }, new io.reactivex.i0.f_2<Throwable>() {
                        @Override
                        public final void accept(Throwable e) {
                            // Errors are only logged and never forwarded, so downstream never sees
                            // onError from the BLE chain.
                            q.a.a.c(e);
                        }
                    }) : null;
      
                    // Cancelling the Flowable disposes the BLE subscription, which also drops the
                    // connection.
                    emitter.c(new io.reactivex.i0.e_2() {
                        @Override
                        public final void cancel() {
                            if (subscription != null) {
                                subscription.i();
                            }
                        }
                    });
                }
            }, io.reactivex.a.BUFFER).i0(io.reactivex.o0.a.c()).M(io.reactivex.e0.b.a.a());
            
            message = "Flowable.create<Int>(\n  \u2026dSchedulers.mainThread())";
        } else {
            heartRateFlowable = Flowable.t();
            message = "Flowable.empty()";
        }
        
        kotlin.j0.e.m_2.e(heartRateFlowable, message);
        return heartRateFlowable;
    }

    private final io.reactivex.r<com.polidea.rxandroidble2.scan.d> scanBleDevices2() {
        // Scan settings and a filter on the configured service UUID, so only matching advertisers
        // are reported.
        ScanSettings scanSettings = new ScanSettings.b().d(2).c(1).a();
        ScanFilter scanFilter = new ScanFilter.b().h(new ParcelUuid(
                SettingsFragment.Companion.getServiceUuid())).a();

        io.reactivex.r<com.polidea.rxandroidble2.scan.d> c = rxBleClient.c(scanSettings, scanFilter);
        kotlin.j0.e.m_2.e(c, "rxBleClient.scanBleDevic\u2026scanSettings, scanFilter)");
        return c;
    }

    /**
     * Takes the first bonded device whose major class is 1792, stores it as bleDevice and returns
     * it; with no match bleDevice is reset to null.
     */
    public final h.j.a.h0 findHeartRateDevice() {
        Iterable<h.j.a.h0> bondedDevices = rxBleClient.b();
        kotlin.j0.e.m_2.e(bondedDevices, "rxBleClient.bondedDevices");

        h.j.a.h0 bondedDevice = null;

        Iterator<h.j.a.h0> iterator = bondedDevices.iterator();
        
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            
            h.j.a.h0 it = iterator.next();
            
            kotlin.j0.e.m_2.e(it, "it");
            BluetoothDevice device = it.b();
            kotlin.j0.e.m_2.e(device, "it.bluetoothDevice");
            BluetoothClass bluetoothClass = device.getBluetoothClass();
            kotlin.j0.e.m_2.e(bluetoothClass, "it.bluetoothDevice.bluetoothClass");
            
            // 1792 is the major class of wearable devices
            if (bluetoothClass.getMajorDeviceClass() == 1792) {
                bondedDevice = it;

                break;
            }
        }
        
        bleDevice = bondedDevice;
        return bondedDevice;
    }

    private final int readHeartRate(byte[] characteristicValue) {
        // Assumes at least two bytes, or three when bit 0 of the flags is set; shorter values
        // throw ArrayIndexOutOfBoundsException.
        byte flag = characteristicValue[0];
        // bit 0 of the flags tells whether the value takes two bytes
        if ((byte) (flag & 1) == 1) {
            // Bytes are masked to stay unsigned; for example 0x01, 0x02 give (1 << 8) + 2 = 258.
            return ((characteristicValue[1] & 0xFF) << 8) + (characteristicValue[2] & 0xFF);
        }
        return characteristicValue[1] & 0xFF;
    }
}
