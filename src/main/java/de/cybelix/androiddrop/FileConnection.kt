package de.cybelix.androiddrop

import android.bluetooth.BluetoothAdapter
import android.os.Build

// Null when the device has no Bluetooth adapter
val bluetoothName = BluetoothAdapter.getDefaultAdapter()?.name
/**
 * Falls back to the device model when there is no adapter or no adapter name.
 */
val deviceName = bluetoothName ?: Build.MODEL
