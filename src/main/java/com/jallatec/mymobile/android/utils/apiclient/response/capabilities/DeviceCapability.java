/*
 * Pairs a device label with its list of capability strings.
 */
package com.jallatec.mymobile.android.utils.apiclient.response.capabilities;

import java.util.ArrayList;

public class DeviceCapability {
    public String deviceLabel;
    public ArrayList<String> capability;
}
