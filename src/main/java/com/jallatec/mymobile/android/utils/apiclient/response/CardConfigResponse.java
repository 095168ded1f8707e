/*
 * Describes one card by name and visibility, with per-device visibility entries.
 */
package com.jallatec.mymobile.android.utils.apiclient.response;

import java.util.ArrayList;

public class CardConfigResponse {

    /**
     * Named card values; cardName is a plain String, so nothing here checks it against them.
     */
    public static final String CARD_NAME_CAMERAS = "Camera";
    public static final String CARD_NAME_CLIMATE = "Climate";
    public static final String CARD_NAME_SMARTPLUG = "SmartPlug";
    public static final String CARD_NAME_DOOR_LOCK = "DoorLock";

    public String cardName;
    public boolean visible;
    public ArrayList<Device> devices;

    /**
     * As a non-static inner class, each Device holds a reference to an enclosing
     * CardConfigResponse.
     */
    public class Device {
        public String deviceLabel;
        public boolean visible;
    }
}
