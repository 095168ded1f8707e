/*
 * Declares private fields for a user's web account, name, device, tracking status, and current
 * location with its timestamp. No accessors exist here, so other classes cannot read these fields
 * through methods.
 */
package com.jallatec.mymobile.android.utils.apiclient.response.usertracking;

import com.jallatec.mymobile.android.utils.datetime.VsDateTime;

public class UserTrackingUserResponse {

    private String webAccount;
    private String name;
    private String deviceId;
    private String deviceName;
    private InstallationTrackingStatus status;
    private String currentLocationId;
    private String currentLocationName;
    private VsDateTime currentLocationTimestamp;
}
