/*
 * Checks that GeofenceErrorMessages.getErrorString picks a text from the status code of a
 * geofencing ApiException, and gives a generic text for any other exception.
 */
package com.jallatec.mymobile.android.hybrid.unprotected

import android.content.Context
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.GeofenceStatusCodes
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GeofenceErrorMessagesTest {

    @Test
    fun geofenceFailuresAreNamedByTheirStatusCode() {
        val context: Context = RuntimeEnvironment.getApplication()
        // Wraps a bare status code in an ApiException, so the cases differ only in their code.
        fun failure(code: Int) = ApiException(Status(code))

        assertEquals("too many geofences",
            GeofenceErrorMessages.getErrorString(context, failure(GeofenceStatusCodes.GEOFENCE_TOO_MANY_GEOFENCES)))
        // A code without its own text, such as the generic ERROR, is expected to give the
        // unknown-error text exactly as spelled here.
        assertEquals("Unkown error", GeofenceErrorMessages.getErrorString(context, failure(GeofenceStatusCodes.ERROR)))
        // An exception that is not an ApiException carries no status code, so only the plain
        // "error" text is expected.
        assertEquals("error", GeofenceErrorMessages.getErrorString(context, IllegalStateException()))
    }
}
