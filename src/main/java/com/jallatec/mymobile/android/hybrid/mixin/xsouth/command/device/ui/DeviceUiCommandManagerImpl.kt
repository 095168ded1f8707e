/*
 * Carries out the device screen requests: each open method returns whatever
 * AndroidUtil.startActivity reports for a system settings screen, while the window methods change
 * the keep-screen-on flag or hide the soft keyboard and answer true without checking the outcome.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.device.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.WindowManager
import com.jallatec.cysatro.owa.android.utils.AndroidUtil
import javax.inject.Inject

class DeviceUiCommandManagerImpl @Inject constructor() : DeviceUiCommandManager {

    /**
     * FLAG_ACTIVITY_NEW_TASK lets the start work when context is not an activity, and the package
     * URI built from the app's own package name selects this app's details page.
     */
    override fun openAppSettings(context: Context): Boolean =
        AndroidUtil.startActivity(
            context,
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
        )

    override fun openLocationSettings(context: Context): Boolean =
        AndroidUtil.startActivity(
            context,
            Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
        )

    override fun keepScreenOn(activity: Activity, keepOn: Boolean): Boolean {
        // Window flags must be changed on the UI thread, so the change is posted there; called
        // from another thread, the method returns true before the flag is set.
        activity.runOnUiThread {
            if (keepOn) {
                activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            } else {
                activity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
        }
        return true
    }

    override fun hideKeyboard(activity: Activity): Boolean {
        // With no focused view the decor view is used instead, so hideSoftKeyboard always receives
        // a view of this window.
        val view = activity.currentFocus ?: activity.window.decorView
        AndroidUtil.hideSoftKeyboard(view, activity)
        return true
    }
}
