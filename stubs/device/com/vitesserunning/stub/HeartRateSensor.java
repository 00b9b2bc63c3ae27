/*
 * Stand-in for a Bluetooth LE heart-rate sensor (a chest strap) worn near the phone, at the Android
 * level: the app's RxAndroidBle (the real library) finds and drives it through
 * android.bluetooth, which Robolectric's Bluetooth shadows hold. install() switches the phone's
 * Bluetooth on and puts the sensor in range: every LE scan receives its advertisement (the standard
 * Heart Rate service, 0x180D, and its name); a GATT connection to it connects, discovers that
 * service with its Heart Rate Measurement characteristic (0x2A37, notify) and the client
 * configuration descriptor (0x2902), and once that descriptor enables notifications the sensor
 * notifies a measurement (8-bit beats per minute) every second while connected. Like straps that
 * need an encrypted link, it bonds with the phone on its first connection, so the phone lists it
 * among its paired devices (a wearable) from then on.
 */
package com.vitesserunning.stub;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.SystemClock;

import java.util.Arrays;
import java.util.Collections;
import java.util.UUID;

import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.util.ReflectionHelpers;

public final class HeartRateSensor {
  public static final String NAME = "HRM Strap";
  public static final String ADDRESS = "C8:3F:26:18:0D:37";
  /** The beats per minute the strap reads. */
  public static final int BPM = 142;

  private static final UUID SERVICE = bluetoothUuid(0x180D);
  private static final UUID MEASUREMENT = bluetoothUuid(0x2A37);
  private static final UUID CLIENT_CONFIGURATION = bluetoothUuid(0x2902);
  /** Major device class wearable, minor uncategorized. */
  private static final int WEARABLE = 0x0700;

  private HeartRateSensor() {
  }

  /** Switches the phone's Bluetooth on and puts the sensor in range of its scans and connections. */
  public static void install() {
    BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
    shadowOf(adapter).setEnabled(true);
    BluetoothDevice device = adapter.getRemoteDevice(ADDRESS);
    ShadowBluetoothDevice sensor = shadowOf(device);
    sensor.setName(NAME);
    sensor.setType(BluetoothDevice.DEVICE_TYPE_LE);
    sensor.setBluetoothClass(ReflectionHelpers.callConstructor(BluetoothClass.class,
        ReflectionHelpers.ClassParameter.from(int.class, WEARABLE)));
    sensor.setGattConnectionInterceptor(gatt -> connect(adapter, device, gatt));
    // Advertising data: flags (LE general discoverable, no BR/EDR), the complete list of 16-bit
    // service UUIDs (Heart Rate) and the complete local name.
    byte[] name = NAME.getBytes(java.nio.charset.StandardCharsets.US_ASCII);
    byte[] advertisement = Arrays.copyOf(new byte[] {2, 0x01, 0x06, 3, 0x03, 0x0D, 0x18, (byte) (name.length + 1), 0x09},
        9 + name.length);
    System.arraycopy(name, 0, advertisement, 9, name.length);
    // One scan result with a fixed signal strength and a timestamp taken at install is registered,
    // so every scan reports the same RSSI and timestamp.
    shadowOf(adapter.getBluetoothLeScanner()).addScanResult(new ScanResult(device,
        ScanRecord.parseFromBytes(advertisement), -58, SystemClock.elapsedRealtimeNanos()));
  }

  /** A new GATT client connection: the sensor accepts it, offers its service and starts notifying. */
  private static void connect(BluetoothAdapter adapter, BluetoothDevice device, BluetoothGatt gatt) {
    BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
    BluetoothGattCharacteristic measurement = new BluetoothGattCharacteristic(MEASUREMENT,
        BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
    BluetoothGattDescriptor configuration = new BluetoothGattDescriptor(CLIENT_CONFIGURATION,
        BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE);
    measurement.addDescriptor(configuration);
    service.addCharacteristic(measurement);
    ShadowBluetoothGatt link = shadowOf(gatt);
    link.addDiscoverableService(service);
    link.allowCharacteristicNotification(measurement);
    shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED);
    // This replaces the phone's whole bonded set with the sensor alone, so a device paired earlier
    // in the test is no longer listed.
    shadowOf(adapter).setBondedDevices(Collections.singleton(device));
    Thread radio = new Thread(() -> {
      try {
        link.notifyConnection(ADDRESS);
        while (!link.isClosed() && link.isConnected()) {
          Thread.sleep(1000);
          if (Arrays.equals(configuration.getValue(), BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)) {
            // The flags byte 0 marks an 8-bit value with no contact, energy or RR-interval fields,
            // and the reading stays at BPM for the whole connection, unlike a strap on a runner.
            byte[] value = {0, (byte) BPM};
            measurement.setValue(value);
            link.getGattCallback().onCharacteristicChanged(gatt, measurement, value);
          }
        }
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      }
    }, "heart-rate sensor");
    radio.setDaemon(true);
    radio.start();
  }

  /** A 16-bit Bluetooth SIG id on the Bluetooth base UUID. */
  private static UUID bluetoothUuid(int shortId) {
    return new UUID(((long) shortId << 32) | 0x1000L, 0x800000805F9B34FBL);
  }
}
