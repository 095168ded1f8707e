/*
 * Checks whether runtime permissions are granted and runs a permission request through a
 * PermissionExecutor. Optional dialogs from a CustomDialogRequest are added around that request. A
 * denial leads to the settings flow. A rationale prompt leads to the rationale flow, where a
 * custom dialog decides whether the request goes on.
 */
package com.jallatec.cysatro.permissions

import android.content.Context
import com.jallatec.cysatro.permissions.dialog.RationaleDialogManager
import com.jallatec.cysatro.permissions.dialog.SettingsDialogManager

object EasyPermissions {
    @JvmStatic
    fun isGranted(permissionExecutor: PermissionExecutor): Boolean {
        return permissionExecutor.isGranted()
    }

    @JvmStatic
    fun isGranted(context: Context?, runtimePermission: RuntimePermission): Boolean {
        return runtimePermission.isGranted(context)
    }

    @JvmStatic
    fun isGranted(context: Context?, runtimePermission: List<RuntimePermission>): Boolean {
        // `all` on an empty list returns true, so an empty list counts as granted.
        return runtimePermission.all { it.isGranted(context) }
    }

    @JvmStatic
    @JvmOverloads
    fun requestRuntimePermissions(
        permissionExecutor: PermissionExecutor,
        customDialogRequest: CustomDialogRequest? = null,
        onGranted: () -> Unit,
        onDeclined: (() -> Unit)? = null,
        onGoToSettings: (() -> Unit)? = null
    ) {
        // The executor calls the rationale callback only when some permission wants a rationale
        // and a callback is given. The continuation it passes runs the actual request.
        permissionExecutor.requestPermission(onPermissionGranted = {
            onGranted()
        }, onPermissionDenied = {
            setupGoToSettingsFlow(customDialogRequest, onDeclined, onGoToSettings)
        }, onPermissionRationaleDialog = { requestContinuation: () -> Unit ->
            setupRationaleFlow(customDialogRequest, requestContinuation, onDeclined)
        })
    }

    private fun setupGoToSettingsFlow(
        request: CustomDialogRequest?,
        onDeclined: (() -> Unit)?,
        onGoToSettings: (() -> Unit)?,
    ) {
        // A settings dialog is shown only when both a context and a customSettingsDialog are
        // present. Otherwise nothing is shown.
        request?.context?.let { context ->
            request.customSettingsDialog?.also {
                SettingsDialogManager(context, it, {
                    onGoToSettings?.invoke()
                }, it.customIntent).showCompatDialog()
            }
        }
        // onDeclined runs right after the dialog is shown, not after the user answers it. It also
        // runs when no dialog is shown.
        onDeclined?.invoke()
    }

    private fun setupRationaleFlow(
        request: CustomDialogRequest?,
        requestContinuation: () -> Unit,
        onDeclined: (() -> Unit)?,
    ) {
        // Without a custom rationale dialog the request continues right away
        request?.customRationaleDialog?.also {
            // The first action resumes the request, and the second reports a decline without
            // requesting.
            RationaleDialogManager(it, {
                requestContinuation()
            }, {
                onDeclined?.invoke()
            }).showDialog()
        } ?: requestContinuation()
    }
}
