/*
 * Read-only wrapper around a list of IP camera entries; it has no setter, and the list is null if
 * never filled.
 */
package com.jallatec.mymobile.android.utils.apiclient.response;

import java.util.ArrayList;

public class GetIpCamerasResponse {

    private ArrayList<VapiIpCameraInfo> ipCamDevices;

    public ArrayList<VapiIpCameraInfo> getIpCamDevices() {
        return ipCamDevices;
    }

}
