/*
 * Maps each PermissionKey to the Android manifest permissions behind it, the lowest SDK level at
 * which it applies, an optional resolver that returns a status from a Context, and the
 * RuntimePermission used to request it. forKey looks entries up in a map the companion builds
 * once. The companion's init throws IllegalStateException if any PermissionKey has no entry, so
 * adding a key without a matching entry fails on first access to the companion.
 */
package com.jallatec.mymobile.android.permission

import android.Manifest
import android.content.Context
import android.os.Build
import com.jallatec.mymobile.android.domain.permission.PermissionKey
import com.jallatec.mymobile.android.domain.permission.PermissionStatus
import com.jallatec.cysatro.permissions.RuntimePermission

enum class PermissionKeyConfig(
    val permissionKey: PermissionKey,
    val manifestPermissions: List<String>,
    val minSdk: Int,
    val specialResolver: ((Context) -> PermissionStatus?)?,
    val runtimePermission: RuntimePermission?
) {
    /**
     * BASE as minSdk means the key applies on every Android version.
     */
    MICROPHONE(
        permissionKey = PermissionKey.MICROPHONE,
        manifestPermissions = listOf(Manifest.permission.RECORD_AUDIO),
        minSdk = Build.VERSION_CODES.BASE,
        specialResolver = null,
        runtimePermission = RuntimePermission.Audio
    ),
    /**
     * POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so this entry has
     * that minSdk. It also has a special resolver that can supply a status directly.
     */
    NOTIFICATIONS(
        permissionKey = PermissionKey.NOTIFICATIONS,
        manifestPermissions = listOf(Manifest.permission.POST_NOTIFICATIONS),
        minSdk = Build.VERSION_CODES.TIRAMISU,
        specialResolver = SpecialPermissionResolver::resolveNotifications,
        runtimePermission = RuntimePermission.Notifications
    ),
    CONTACTS(
        permissionKey = PermissionKey.CONTACTS,
        manifestPermissions = listOf(Manifest.permission.READ_CONTACTS),
        minSdk = Build.VERSION_CODES.BASE,
        specialResolver = null,
        runtimePermission = RuntimePermission.ReadContacts
    ),
    /**
     * No manifest permissions and no runtime permission, so nothing is checked or requested for
     * this key through this entry.
     */
    CALENDAR(
        permissionKey = PermissionKey.CALENDAR,
        manifestPermissions = emptyList(),
        minSdk = Build.VERSION_CODES.BASE,
        specialResolver = null,
        runtimePermission = null
    ),
    ACTIVITY_RECOGNITION(
        permissionKey = PermissionKey.ACTIVITY_RECOGNITION,
        manifestPermissions = listOf(Manifest.permission.ACTIVITY_RECOGNITION),
        minSdk = Build.VERSION_CODES.Q,
        specialResolver = null,
        runtimePermission = RuntimePermission.ActivityRecognition
    ),
    CAMERA(
        permissionKey = PermissionKey.CAMERA,
        manifestPermissions = listOf(Manifest.permission.CAMERA),
        minSdk = Build.VERSION_CODES.BASE,
        specialResolver = null,
        runtimePermission = RuntimePermission.Camera
    ),
    /**
     * Both storage entries carry special resolvers that can give a status of their own, apart from
     * the plain manifest check.
     */
    STORAGE_READ(
        permissionKey = PermissionKey.STORAGE_READ,
        manifestPermissions = listOf(Manifest.permission.READ_EXTERNAL_STORAGE),
        minSdk = Build.VERSION_CODES.BASE,
        specialResolver = SpecialPermissionResolver::resolveStorageRead,
        runtimePermission = RuntimePermission.Storage.Read
    ),
    STORAGE_WRITE(
        permissionKey = PermissionKey.STORAGE_WRITE,
        manifestPermissions = listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
        minSdk = Build.VERSION_CODES.BASE,
        specialResolver = SpecialPermissionResolver::resolveStorageWrite,
        runtimePermission = RuntimePermission.Storage.Write
    );

    companion object {
        /**
         * associateBy keeps the last entry for any key, so two entries sharing a permissionKey
         * would not be flagged by the check below.
         */
        private val byKey: Map<PermissionKey, PermissionKeyConfig> =
            entries.associateBy { it.permissionKey }

        /**
         * Returns null only for a key absent from the map. Once init has passed, every
         * PermissionKey has an entry.
         */
        fun forKey(key: PermissionKey): PermissionKeyConfig? = byKey[key]

        init {
            // Lists every key without an entry, so the error message names all of them at once,
            // e.g. "Missing PermissionKeyConfig for: A, B".
            val missing = PermissionKey.entries.filter { it !in byKey }
            check(missing.isEmpty()) {
                "Missing PermissionKeyConfig for: ${missing.joinToString()}"
            }
        }
    }
}
