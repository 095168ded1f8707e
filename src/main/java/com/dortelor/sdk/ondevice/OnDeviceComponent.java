package com.dortelor.sdk.ondevice;

/**
 * Marks a class that the on-device module registry instantiates as one of its modules.
 */
public interface OnDeviceComponent {
}
