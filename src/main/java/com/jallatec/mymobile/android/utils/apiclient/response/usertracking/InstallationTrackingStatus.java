/*
 * Lists three tracking states for an installation: not configured, inactive or active.
 */
package com.jallatec.mymobile.android.utils.apiclient.response.usertracking;

public enum InstallationTrackingStatus {
    NOT_CONFIGURED,
    INACTIVE,
    ACTIVE
}
