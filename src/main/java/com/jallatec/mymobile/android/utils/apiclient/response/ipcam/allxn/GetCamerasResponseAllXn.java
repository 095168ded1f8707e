/*
 * Flat holder of one camera's public fields: serial number, presence and its timestamp, media
 * verification flag, status, area, firmware, model and zone id.
 */
package com.jallatec.mymobile.android.utils.apiclient.response.ipcam.allxn;

import com.jallatec.mymobile.android.utils.datetime.VsDateTime;

public class GetCamerasResponseAllXn
{
    public String serialNumber;
    public String presence;
    public VsDateTime presenceTimestamp;
    public boolean mediaVerified;
    public String cameraStatus;
    public String area;
    public String firmwareVersion;
    public String model;
    public String zoneId;
}
