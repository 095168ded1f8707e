package com.jallatec.mymobile.android.utils.domain.model;

/**
 * A device as the basic device list gives it: label, area and type.
 */
public class BasicDevice extends Device {

    public String deviceType;
}
