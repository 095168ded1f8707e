/*
 * Stores two facts per permission in shared preferences, each under a fixed prefix plus
 * PermissionKey.key: whether the permission was ever requested, and its last known status as that
 * status's jsonValue string. One instance is shared across the application scope.
 */
package com.jallatec.mymobile.android.permission

import android.content.Context
import com.jallatec.mymobile.android.domain.di.qualifier.context.ApplicationContext
import com.jallatec.mymobile.android.domain.di.scopes.PerApplication
import com.jallatec.mymobile.android.domain.permission.PermissionKey
import com.jallatec.mymobile.android.domain.permission.PermissionStatus
import com.jallatec.mymobile.android.memorydatasource.base.SharedPreferencesDataSource
import javax.inject.Inject

@PerApplication
class PermissionPreferences @Inject constructor(
    @ApplicationContext context: Context
) : SharedPreferencesDataSource(context) {

    /**
     * A key that was never marked reads as false.
     */
    fun wasEverRequested(permissionKey: PermissionKey): Boolean =
        get(KEY_EVER_REQUESTED_PREFIX + permissionKey.key, false)

    fun markAsEverRequested(permissionKey: PermissionKey) {
        put(KEY_EVER_REQUESTED_PREFIX + permissionKey.key, true)
    }

    fun getLastKnownState(permissionKey: PermissionKey): PermissionStatus? {
        val key = KEY_LAST_KNOWN_STATE_PREFIX + permissionKey.key
        // A missing entry is passed on as an empty string, so a key that was never stored gets
        // whatever fromJsonValue returns for that input.
        val value = if (contains(key)) get(key, "") else ""
        return PermissionStatus.fromJsonValue(value)
    }

    fun setLastKnownState(permissionKey: PermissionKey, state: PermissionStatus) {
        // Storing jsonValue lets getLastKnownState rebuild the status through fromJsonValue.
        put(KEY_LAST_KNOWN_STATE_PREFIX + permissionKey.key, state.jsonValue)
    }

    companion object {
        /**
         * The two prefixes keep both facts for the same permission in separate entries.
         */
        private const val KEY_EVER_REQUESTED_PREFIX = "ever_requested_"
        private const val KEY_LAST_KNOWN_STATE_PREFIX = "last_known_state_"
    }
}
