/*
 * Binds an activity or fragment owner to a fixed permission list and registers a multi-permission
 * result launcher while the object is built. requestPermission first decides whether to hand
 * control to a rationale callback. After that, request either reports success at once, when
 * everything is already granted, or stores its callback in onResult and launches the system
 * request. The launcher's handler reads that stored callback, so a second launch before the first
 * result replaces the first callback.
 */
package com.jallatec.cysatro.permissions

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment

class PermissionExecutor private constructor(
    internal val owner: PermissionOwner,
    internal val permissions: List<RuntimePermission>,
) {
    private var onResult: (Boolean) -> Unit = {}

    constructor(activity: ComponentActivity, runtimePermissions: List<RuntimePermission>) : this(
        owner = PermissionOwner.ActivityOwner(activity),
        permissions = runtimePermissions,
    )

    constructor(activity: ComponentActivity, runtimePermissions: RuntimePermission) : this(
        owner = PermissionOwner.ActivityOwner(activity),
        permissions = listOf(runtimePermissions),
    )

    constructor(fragment: Fragment, runtimePermissions: List<RuntimePermission>) : this(
        owner = PermissionOwner.FragmentOwner(fragment),
        permissions = runtimePermissions,
    )

    constructor(fragment: Fragment, runtimePermissions: RuntimePermission) : this(
        owner = PermissionOwner.FragmentOwner(fragment),
        permissions = listOf(runtimePermissions),
    )

    private val launcher = owner.registerForActivityResult { perm ->
        val allGranted = permissions.all { perms -> perms.names.all { perm[it] == true } }
        onResult(allGranted)
        // The callback is only used for one result
        onResult = {}
    }

    private fun request(callback: (Boolean) -> Unit) = if (permissions.all { it.isGranted(owner.activity) }) {
        callback(true)
    } else {
        // A name shared by several permissions is requested once. If no names remain, success is
        // reported without launching.
        val keysToRequest = permissions.map { it.names }.flatten().distinct()
        if (keysToRequest.isNotEmpty()) {
            // The callback is stored before launching because the result arrives later through the
            // launcher.
            onResult = callback
            launcher.launch(keysToRequest.toTypedArray())
        } else callback(true)
    }

    fun isGranted() = permissions.all { it.isGranted(owner.activity) }

    fun requestPermission(
        onPermissionGranted: () -> Unit,
        onPermissionDenied: () -> Unit,
        onPermissionRationaleDialog: ((() -> Unit) -> Unit)? = null,
    ) {
        val performPermissionRequest = {
            request { granted ->
                if (granted) onPermissionGranted.invoke() else {
                    onPermissionDenied()
                }
            }
        }
        // Rationale is checked before any request is made.
        val shouldShowRationalForAny = permissions.filter { it.shouldShowRationale(owner.activity) }
        // Without a rationale callback, the request goes ahead directly even when a rationale
        // would be due.
        if (shouldShowRationalForAny.isNotEmpty() && onPermissionRationaleDialog != null) {
            // The caller gets the request as a continuation and decides whether to run it.
            onPermissionRationaleDialog.invoke {
                performPermissionRequest()
            }
        } else {
            performPermissionRequest()
        }
    }
}
