/*
 * Reasons an image can be marked as failed.
 */
package com.jallatec.mymobile.android.utils.apiclient.response.customerimagecamera;

public enum FailedReason {
    CRC_FAILED,
    ENCRYPTION_FAILED,
}
