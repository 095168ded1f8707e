/*
 * Requests runtime permissions for location, activity recognition and notifications through
 * EasyPermissions, pairing each PermissionExecutor with a CustomDialogRequest made of
 * RationaleDialog and SettingsDialog for the given PermissionType. Location requests branch on API
 * level. On Android 10 a combined executor is used. Above it, the foreground permission is asked
 * first and the function then calls itself to ask for background. A granted flow ends in a GPS
 * prompt unless GPS is already on. Success callbacks lead to onContinue and both failure callbacks
 * to onDecline. Other helpers check storage permission and open the system settings screens for
 * notifications and exact alarms.
 */
package com.jallatec.mymobile.android.utils.permissions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.annotation.RequiresApi
import com.jallatec.mymobile.android.common.dialogs.DefaultDialog
import com.jallatec.mymobile.android.utils.safeShow
import com.jallatec.mymobile.android.xstranslation.R
import com.jallatec.cysatro.owa.android.utils.AndroidUtil
import com.jallatec.cysatro.permissions.CustomDialogRequest
import com.jallatec.cysatro.permissions.EasyPermissions
import com.jallatec.cysatro.permissions.PermissionExecutor
import com.jallatec.cysatro.permissions.RuntimePermission

object RuntimePermissionHelper {

    @JvmStatic
    @JvmOverloads
    fun ComponentActivity.askForLocationPermissions(
        isGpsLocationEnabled: Boolean = false,
        permissionType: PermissionType,
        foregroundPermissionExecutor: PermissionExecutor,
        backgroundPermissionExecutor: PermissionExecutor? = null,
        fullPermissionExecutor: PermissionExecutor? = null,
        onContinue: () -> Unit,
        onDecline: () -> Unit) {
        // Both requests are built before branching. The background one carries a rationale dialog
        // and a settings dialog, while the foreground one carries only the settings dialog.
        val backgroundPermissionDialog = buildCustomDialogRequest(permissionType, true, true)
        val foregroundPermissionDialog = buildCustomDialogRequest(permissionType, false, true)
        when {
            // Exactly API 29 with a full executor takes this branch, where one request covers the
            // whole set under the background dialog. For example, SDK 29 with
            // fullPermissionExecutor set lands here, while SDK 29 without it falls to the else
            // branch.
            Build.VERSION.SDK_INT == Build.VERSION_CODES.Q && fullPermissionExecutor != null -> {
                EasyPermissions.requestRuntimePermissions(
                    fullPermissionExecutor,
                    backgroundPermissionDialog,
                    {
                        showGpsEnableDialog(
                            this,
                            isGpsLocationEnabled,
                            onContinue,
                            onDecline
                        )
                    },
                    { onDecline() },
                    { onDecline() })
            }
            // Above API 29 background location is asked only once foreground reports granted. This
            // branch is reached either directly, when foreground was granted earlier, or through
            // the recursive call below.
            Build.VERSION.SDK_INT > Build.VERSION_CODES.Q && foregroundPermissionExecutor.isGranted() && backgroundPermissionExecutor != null -> {
                EasyPermissions.requestRuntimePermissions(
                    backgroundPermissionExecutor,
                    backgroundPermissionDialog,
                    {
                        showGpsEnableDialog(
                            this,
                            isGpsLocationEnabled,
                            onContinue,
                            onDecline
                        )
                    },
                    { onDecline() },
                    { onDecline() })
            }
            else -> {
                // Covers the remaining cases: below API 29, API 29 with no full executor, or above
                // API 29 with foreground not yet granted or no background executor.
                EasyPermissions.requestRuntimePermissions(
                    foregroundPermissionExecutor,
                    foregroundPermissionDialog,
                    {
                        // Once the foreground permission is granted, ask for the background one where it applies
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q && backgroundPermissionExecutor != null) {
                            // Re-enters with the same arguments so every check runs again. If
                            // isGranted() now reports true, the background branch is taken;
                            // otherwise this else branch runs again.
                            askForLocationPermissions(
                                isGpsLocationEnabled,
                                permissionType,
                                foregroundPermissionExecutor,
                                backgroundPermissionExecutor,
                                fullPermissionExecutor,
                                onContinue,
                                onDecline
                            )
                        } else {
                            showGpsEnableDialog(
                                this,
                                isGpsLocationEnabled,
                                onContinue,
                                onDecline
                            )
                        }
                    },
                    {
                        onDecline()
                    },
                    {
                        onDecline()
                    })
            }
        }
    }

    private fun showGpsEnableDialog(
        activity: ComponentActivity,
        isGpsLocationEnabled: Boolean,
        onContinue: () -> Unit,
        onDecline: () -> Unit,
    ) {
        // An already-enabled GPS skips the dialog entirely.
        if (isGpsLocationEnabled) {
            onContinue()
        } else {
            val title = activity.resources.getString(R.string.XS_GPS_ENABLE_TITLE)
            val message = activity.resources.getString(R.string.XS_GPS_ENABLE_MESSAGE)
            val positiveText = activity.resources.getString(R.string.XS_GPS_ENABLE_CONFIRM_BUTTON)
            val negativeText = activity.resources.getString(R.string.XS_GPS_ENABLE_NEGATIVE_BUTTON)
            DefaultDialog(
                activity,
                title,
                message,
                positiveText,
                {
                    // The positive action opens the system location settings and calls onContinue
                    // straight away, without waiting to see whether the user turns location on.
                    AndroidUtil.startActivity(activity, Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                    onContinue()
                },
                negativeText,
                null,
                {
                    // The last callback passed to DefaultDialog is the one that routes to
                    // onDecline.
                    onDecline()
                }
            ).safeShow()
        }
    }

    @JvmStatic
    fun ComponentActivity.askForActivityRecognitionPermission(
        permissionExecutor: PermissionExecutor? = null,
        onDecline: () -> Unit,
        onContinue: () -> Unit
    ) {
        // Activity recognition is a runtime permission only from Android 10; below that the flow
        // continues directly, and with no executor on Android 10 or later neither callback runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && permissionExecutor != null) {
            // The request has no rationale dialog, only the settings dialog.
            EasyPermissions.requestRuntimePermissions(
                permissionExecutor,
                buildCustomDialogRequest(
                    PermissionType.ActivityRecognitionPermissions,
                    needRationaleDialog = false,
                    needSettingsDialog = true
                ),
                {
                    onContinue()
                },
                { onDecline() },
                {
                    onDecline()
                }
            )
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            onContinue()
        }
    }

    @JvmStatic
    fun ComponentActivity.askForNotificationsPermissions(
        notificationsPermissionExecutor: PermissionExecutor,
        onContinue: () -> Unit,
        onDecline: () -> Unit,
    ) {
        // Notifications get both the rationale dialog and the settings dialog. Either failure
        // callback ends in onDecline.
        EasyPermissions.requestRuntimePermissions(
            notificationsPermissionExecutor,
            buildCustomDialogRequest(
                PermissionType.NotificationsPermissions,
                needRationaleDialog = true,
                needSettingsDialog = true
            ),
            { onContinue() },
            { onDecline() },
            { onDecline() }
        )
    }

    @JvmStatic
    fun Context.buildCustomDialogRequest(
        permissionType: PermissionType,
        needRationaleDialog: Boolean = false,
        needSettingsDialog: Boolean = false
    ): CustomDialogRequest {
        // Only the dialogs whose flags are set are attached. With both flags false, the request is
        // built with neither custom dialog, which matches the defaults.
        val builder = CustomDialogRequest.Builder(this)
        if (needRationaleDialog) {
            builder.rationaleCustomDialog(RationaleDialog(this, permissionType))
        }
        if (needSettingsDialog) {
            builder.settingsCustomDialog(SettingsDialog(this, permissionType))
        }
        return builder.build()
    }

    @JvmStatic
    fun Context.needExternalStoragePermission(): Boolean {
        // Returns true only when write storage is not granted and the device runs below API 29. On
        // API 29 and above it is always false whatever the grant; for example, SDK 28 without the
        // grant gives true, while SDK 30 gives false.
        return !EasyPermissions.isGranted(
            this,
            RuntimePermission.Storage.Write
        ) && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
    }

    @JvmStatic
    fun Context.navigateToEnableNotificationsSettings() {
        val enableIntent = Intent().apply {
            action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            // EXTRA_APP_PACKAGE makes the notification settings screen open for this context's own
            // package.
            putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
        }
        AndroidUtil.startActivity(this, enableIntent)
    }

    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.S)
    fun Context.navigateToScheduleExactAlarmPermissionSettings() {
        val enableIntent = Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM).apply {
            // The package: URI scopes the exact-alarm settings screen to this app. The action
            // exists only from API 31, which is why the function carries RequiresApi(S).
            data = Uri.parse("package:${packageName}")
        }

        AndroidUtil.startActivity(this, enableIntent)
    }
}
