/*
 * Pairs a list of tracking locations with a tracking status. Both fields are package-private and
 * exposed through getters only.
 */
package com.jallatec.mymobile.android.utils.apiclient.response.usertracking;

import java.util.List;

public class UserTrackingInstallationConfig {
    List<UserTrackingLocation> locations;
    InstallationTrackingStatus status;

    public List<UserTrackingLocation> getLocations() {
        return locations;
    }

    public InstallationTrackingStatus getStatus() {
        return status;
    }
}
