/*
 * Maps app config entries to their remote config key strings.
 */
package com.jallatec.mymobile.android.domain.models.remoteconfig

sealed class RemoteConfigAppConfigType(
    val key: String,
) {
    data object TimePollingStreamingSc : RemoteConfigAppConfigType(key = "TimePollingStreamingSC")
}
