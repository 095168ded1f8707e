/*
 * Drives the permission executor against a Robolectric activity. The shadow application stands in
 * for which permissions are held, and the shadow activity records each system permission request.
 * Each test builds the executor while the activity is only created, then starts and resumes the
 * activity before requesting. Outcomes land in one list through the granted and denied callbacks,
 * and a test answers the system dialog itself by passing a reply back to the activity.
 */
package com.jallatec.cysatro.permissions

import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PermissionExecutorTest {

    private val controller = Robolectric.buildActivity(ComponentActivity::class.java).create()
    private val activity = controller.get()
    private val results = mutableListOf<String>()

    /**
     * The optional rationale handler receives a function that carries on with the request when it
     * is called.
     */
    private fun request(executor: PermissionExecutor, rationale: ((() -> Unit) -> Unit)? = null) =
        executor.requestPermission({ results += "granted" }, { results += "denied" }, rationale)

    /**
     * Answers the last request with its own request code and permission names, giving every
     * permission the same result.
     */
    private fun answerSystemDialog(result: Int) {
        val request = shadowOf(activity).lastRequestedPermission
        @Suppress("DEPRECATION")
        activity.onRequestPermissionsResult(
            request.requestCode,
            request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { result }
        )
    }

    @Test
    fun alreadyGrantedPermissionsAreGrantedWithoutAsking() {
        shadowOf(activity.application).grantPermissions("android.permission.CAMERA")
        val executor = PermissionExecutor(activity, RuntimePermission.Camera)
        controller.start().resume()

        request(executor)

        assertEquals(listOf("granted"), results)
        assertEquals(null, shadowOf(activity).lastRequestedPermission)
    }

    @Test
    fun refusingInTheSystemDialogDenies() {
        val executor = PermissionExecutor(activity, RuntimePermission.Location.Fine)
        controller.start().resume()
        assertFalse(executor.isGranted())

        request(executor)
        // A fine location request also asks for coarse location, and coarse is listed first.
        assertEquals(
            listOf("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"),
            shadowOf(activity).lastRequestedPermission.requestedPermissions.toList()
        )
        answerSystemDialog(PackageManager.PERMISSION_DENIED)
        assertEquals(listOf("denied"), results)
    }

    @Test
    fun grantingEveryPermissionInTheSystemDialogGrants() {
        val executor = PermissionExecutor(activity, listOf(RuntimePermission.Camera, RuntimePermission.Audio))
        controller.start().resume()

        request(executor)
        // A dialog reply is only a callback, so the shadow application is also told the
        // permissions are held before isGranted is checked.
        shadowOf(activity.application).grantPermissions("android.permission.CAMERA", "android.permission.RECORD_AUDIO")
        answerSystemDialog(PackageManager.PERMISSION_GRANTED)

        assertEquals(listOf("granted"), results)
        assertTrue(executor.isGranted())
    }

    @Test
    fun aRationaleHandlerDecidesWhetherTheRequestRuns() {
        // The rationale path applies because the shadow package manager says a rationale should be
        // shown for this permission. The handler only keeps the continuation, so nothing is
        // requested until the test invokes it.
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale("android.permission.RECORD_AUDIO", true)
        val executor = PermissionExecutor(activity, RuntimePermission.Audio)
        controller.start().resume()
        var continuation: (() -> Unit)? = null

        request(executor) { continuation = it }
        assertEquals(null, shadowOf(activity).lastRequestedPermission)

        continuation!!.invoke()
        answerSystemDialog(PackageManager.PERMISSION_DENIED)
        assertEquals(listOf("denied"), results)
    }
}
