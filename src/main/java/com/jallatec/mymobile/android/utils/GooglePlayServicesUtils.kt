/*
 * Checks whether Google Play services can be used. It returns true on success, and it can show the
 * library's own resolution dialog otherwise.
 */
package com.jallatec.mymobile.android.utils

import android.app.Activity
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

object GooglePlayServicesUtils {

    fun verifyGooglePlayServicesInstalled(activity: Activity, showDialog: Boolean): Boolean {
        // takeIf turns SUCCESS into null, so the elvis returns true, and any error code returns
        // false.
        val result = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity)
            .takeIf { resultCode -> resultCode != ConnectionResult.SUCCESS }
        return result?.let { resultCode ->
            if (GoogleApiAvailability.getInstance().isUserResolvableError(resultCode) && showDialog) {
                GoogleApiAvailability.getInstance().getErrorDialog(activity, resultCode, 9000)?.show()
            }
            false
        } ?: true
    }
}
