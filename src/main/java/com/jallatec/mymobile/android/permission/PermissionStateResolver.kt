package com.jallatec.mymobile.android.permission

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.jallatec.mymobile.android.domain.di.qualifier.context.ApplicationContext
import com.jallatec.mymobile.android.domain.di.scopes.PerApplication
import com.jallatec.mymobile.android.domain.permission.PermissionKey
import com.jallatec.mymobile.android.domain.permission.PermissionStatus
import javax.inject.Inject

@PerApplication
class PermissionStateResolver @Inject constructor(
    @ApplicationContext private val context: Context,
    private val preferences: PermissionPreferences
) {
    /**
     * Stores the given states as the last known states in preferences.
     */
    fun updateLastKnownStates(states: Map<PermissionKey, PermissionStatus>) {
        // Only the given keys are overwritten, and every other key keeps its earlier state.
        states.forEach { (key, state) ->
            preferences.setLastKnownState(key, state)
        }
    }

    fun resolveState(activity: Activity, permissionKey: PermissionKey): PermissionStatus {
        val config = PermissionKeyConfig.forKey(permissionKey)

        val isAlwaysGranted = permissionKey.alwaysGranted
        // The special resolver is not called for alwaysGranted keys. A null result means it defers
        // to the checks below.
        val specialResult = if (isAlwaysGranted) null else config?.specialResolver?.invoke(context)
        // An empty list would pass all() trivially, so it is excluded and never counts as granted.
        val runtimeGranted = config?.manifestPermissions?.isNotEmpty() == true &&
            config.manifestPermissions.all {
                ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
            }
        // A key with no config is never treated as below the minimum version.
        val versionBelowMin = config?.let { Build.VERSION.SDK_INT < it.minSdk } ?: false

        val wasRequested = preferences.wasEverRequested(permissionKey)
        val lastKnownState = preferences.getLastKnownState(permissionKey)?.let {
            PermissionStatus.fromJsonValue(it.jsonValue)
        }
        val showRationale = config?.manifestPermissions?.any {
            ActivityCompat.shouldShowRequestPermissionRationale(activity, it)
        } ?: false

        // Branch order is the priority. A special result beats an actual grant and the version
        // check. A key that was granted before but is not granted now goes back to NOT_DETERMINED
        // rather than DENIED.
        return when {
            // 1. Permission is always granted
            isAlwaysGranted -> PermissionStatus.GRANTED

            // 2. A special permission resolver gave a strong result that should be prioritized.
            specialResult != null -> specialResult

            // 3. All manifest permissions are granted.
            runtimeGranted -> PermissionStatus.GRANTED

            // 4. The permission is not supported on this version of Android.
            versionBelowMin -> PermissionStatus.GRANTED

            // 5. Not requested
            !wasRequested -> PermissionStatus.NOT_DETERMINED

            // 6. If showRationale is true, treat as not_determined
            showRationale -> PermissionStatus.NOT_DETERMINED

            // 7. Was granted before but is not granted now
            lastKnownState == PermissionStatus.GRANTED -> PermissionStatus.NOT_DETERMINED

            // 8. Default case: fallback
            else -> PermissionStatus.DENIED
        }
    }

    fun resolveAllStates(activity: Activity): Map<PermissionKey, PermissionStatus> {
        // Resolves every PermissionKey, running each special resolver and rationale check once per
        // key.
        return PermissionKey.entries.associateWith { resolveState(activity, it) }
    }
}
