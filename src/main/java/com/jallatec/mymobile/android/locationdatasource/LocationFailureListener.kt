/*
 * Routes a failed location Task into a waiting continuation and logs the failure either way. Type
 * 0, passed by getLastLocation, logs at debug level and resumes the caller with the exception. Any
 * other type, such as the 1 passed by getLastLocationOrRetrieve, logs an error and resumes with
 * null only if the continuation is still active.
 */
package com.jallatec.mymobile.android.locationdatasource

import android.location.Location
import com.google.android.gms.tasks.OnFailureListener
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resumeWithException

class LocationFailureListener(
    private val source: LocationDataSourceImpl,
    private val continuation: CancellableContinuation<Location?>,
    private val requestType: Int
) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        // 0: last known location request; any other value: location updates request
        when (requestType) {
            0 -> {
                source.logger.d(
                    "LocationDataSource",
                    "Could not get last location. $exception"
                )
                continuation.resumeWithException(exception)
            }

            else -> {
                source.logger.e(
                    "LocationDataSource",
                    "Failed to request location updates: $exception"
                )
                source.resumeIfActive(continuation, null)
            }
        }
    }
}
