package com.jallatec.mymobile.android.hybrid.unprotected

import android.content.Context
import android.location.Location
import android.util.Log
import com.google.android.gms.tasks.OnSuccessListener
import kotlinx.coroutines.CoroutineScope

/**
 * Written from its one caller, which the tree shows only under this shrunk name: after a geofence
 * status re-registration, UnprotectedProtocol hands it the device's last known location. Nothing
 * in the tree shows more of its job, so it only records that location in the log.
 */
internal class AccelerometerInfo(
    private val context: Context,
    private val scope: CoroutineScope,
) : OnSuccessListener<Location?> {
    override fun onSuccess(location: Location?) {
        Log.d(TAG, "last location after geofence status: ${location?.latitude}, ${location?.longitude}")
    }

    private companion object {
        const val TAG = "UnprotectedStatus"
    }
}
