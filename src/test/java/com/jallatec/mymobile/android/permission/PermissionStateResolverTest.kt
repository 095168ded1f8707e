/*
 * Checks PermissionStateResolver on a bare Robolectric activity: storage writing counts as
 * granted, the never-asked camera permission is not determined, and notifications are denied once
 * the notification manager reports them off.
 */
package com.jallatec.mymobile.android.permission

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import com.jallatec.mymobile.android.domain.permission.PermissionKey
import com.jallatec.mymobile.android.domain.permission.PermissionStatus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PermissionStateResolverTest {

    /**
     * setup drives the activity through its lifecycle, so the resolver works against a live
     * activity.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val resolver = PermissionStateResolver(activity.applicationContext, PermissionPreferences(activity.applicationContext))

    @Test
    fun specialResolversDecideBeforeTheManifestPermissions() {
        // Writing storage needs no permission from Android 10 on, though it isn't granted.
        assertEquals(PermissionStatus.GRANTED, resolver.resolveState(activity, PermissionKey.STORAGE_WRITE))
        // Nothing was requested or granted, so camera is expected as not determined rather than
        // denied.
        assertEquals(PermissionStatus.NOT_DETERMINED, resolver.resolveState(activity, PermissionKey.CAMERA))

        val notificationManager = activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Robolectric's notification manager shadow turns notifications off, which is expected to
        // be read as denied.
        shadowOf(notificationManager).setNotificationsEnabled(false)
        assertEquals(PermissionStatus.DENIED, resolver.resolveState(activity, PermissionKey.NOTIFICATIONS))
    }
}
