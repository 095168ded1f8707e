/*
 * Carries out the developer tools actions on the activity. Refresh and reset both clear the web
 * view caches and reload the web app. The contact picker is opened only after a read-contacts
 * permission check. A test SIP stream starts only when a ticket is present.
 */
package com.jallatec.mymobile.android.refactor.main

import com.jallatec.mymobile.android.domain.models.cameras.CameraInfo
import com.jallatec.mymobile.android.domain.models.cameras.sip.SipStreamingTicket
import com.jallatec.mymobile.android.hybrid.activity.MainActivityDevTools
import com.jallatec.mymobile.android.refactor.locationtracking.ContactPickerCallback
import com.jallatec.mymobile.android.utils.permissions.PermissionType
import com.jallatec.mymobile.android.utils.permissions.RuntimePermissionHelper
import com.jallatec.cysatro.permissions.EasyPermissions

@Suppress("DEPRECATION")
class MainActivityDevToolsImpl(
    private val activity: MainOwaActivity
) : MainActivityDevTools {

    override fun devRefreshWebApp() {
        activity.webViewManager.clearCache(true, true)
        activity.loadWebAppUrl()
    }

    override fun onDevShowContactPicker() {
        // Without the permission, a custom dialog request is built. The lambda passed with it runs
        // DevMenuAction kind 3, whose else branch opens the picker with ContactPickerCallback(14)
        // rather than the 13 used below.
        if (!activity.permissionsProvider.isReadContactsPermissionGranted) {
            val permissionRequest = with(RuntimePermissionHelper) {
                activity.buildCustomDialogRequest(PermissionType.ContactPickerReadContacts, true, true)
            }
            EasyPermissions.requestRuntimePermissions(
                activity.pickContactPermissions,
                permissionRequest,
                { DevMenuAction(activity, 3)() }
            )
            // Returning here keeps the picker from opening before the permission request has run.
            return
        }
        activity.launchMultipleContactPicker(4, ContactPickerCallback(13))
    }

    override fun onDevStartedTestSipStream(cameraInfo: CameraInfo, sipStreamingTicket: SipStreamingTicket?) {
        // A null ticket skips navigation without any error.
        sipStreamingTicket?.let {
            activity.navigateToSipStreaming(cameraInfo, it)
        }
    }

    override fun onDevelopmentResetAllState() {
        activity.webViewManager.clearCache(true, true)
        activity.loadWebAppUrl()
    }
}
