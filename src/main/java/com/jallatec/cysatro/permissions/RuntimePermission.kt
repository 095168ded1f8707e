/*
 * Groups Android permissions into named feature sets, each a singleton holding one or more
 * Permission entries. Callers read names for the strings to request on the current SDK, use
 * isGranted to check every entry, and use shouldShowRationale to decide whether to explain before
 * asking.
 */
package com.jallatec.cysatro.permissions

import android.app.Activity
import android.content.Context

sealed class RuntimePermission(vararg permissions: Permission) {

    // Activity recognition

    object ActivityRecognition: RuntimePermission(
        Permission.Conditional("android.permission.ACTIVITY_RECOGNITION", minVersion = 29)
    )

    // Audio

    object Audio: RuntimePermission(
        Permission.Absolute("android.permission.RECORD_AUDIO")
    )

    // Bluetooth

    object Bluetooth: RuntimePermission(
        Permission.Conditional("android.permission.BLUETOOTH_SCAN", minVersion = 31),
        Permission.Conditional("android.permission.BLUETOOTH_CONNECT", minVersion = 31)
    )

    //Camera

    object Camera: RuntimePermission(
        Permission.Absolute("android.permission.CAMERA")
    )

    // Connectivity

    object Connectivity {

        object Network : RuntimePermission(
            Permission.Absolute("android.permission.ACCESS_NETWORK_STATE"),
            Permission.Absolute("android.permission.CHANGE_NETWORK_STATE")
        )

        object Wifi : RuntimePermission(
            Permission.Absolute("android.permission.CHANGE_WIFI_STATE"),
            Permission.Absolute("android.permission.ACCESS_WIFI_STATE")
        )

        /**
         * Union of Network and Wifi, so one check covers all four permissions.
         */
        object Full : RuntimePermission(
            Permission.Absolute("android.permission.CHANGE_WIFI_STATE"),
            Permission.Absolute("android.permission.ACCESS_WIFI_STATE"),
            Permission.Absolute("android.permission.ACCESS_NETWORK_STATE"),
            Permission.Absolute("android.permission.CHANGE_NETWORK_STATE")
        )

    }

    // Location

    object Location {

        object Approximate : RuntimePermission(
            Permission.Absolute("android.permission.ACCESS_COARSE_LOCATION")
        )

        /**
         * Coarse is listed with fine, so isGranted is true only when both are held.
         */
        object Fine : RuntimePermission(
            Permission.Absolute("android.permission.ACCESS_COARSE_LOCATION"),
            Permission.Absolute("android.permission.ACCESS_FINE_LOCATION")
        )

        /**
         * Below SDK 29 nothing here is needed, so names is empty and isGranted is true whenever a
         * context is given.
         */
        object Background : RuntimePermission(
            Permission.Conditional("android.permission.ACCESS_BACKGROUND_LOCATION", minVersion = 29)
        )

        /**
         * On SDK 28 names holds only fine and coarse; from SDK 29 it adds background location.
         */
        object Full : RuntimePermission(
            Permission.Absolute("android.permission.ACCESS_FINE_LOCATION"),
            Permission.Absolute("android.permission.ACCESS_COARSE_LOCATION"),
            Permission.Conditional("android.permission.ACCESS_BACKGROUND_LOCATION", minVersion = 29)
        )

    }

    // Notifications

    object Notifications: RuntimePermission(
        Permission.Conditional("android.permission.POST_NOTIFICATIONS", minVersion = 33)
    )

    // Phone Call

    object PhoneCall: RuntimePermission(
        Permission.Absolute("android.permission.CALL_PHONE")
    )

    // Contacts

    object ReadContacts: RuntimePermission(
        Permission.Absolute("android.permission.READ_CONTACTS")
    )

    object WriteContacts: RuntimePermission(
        Permission.Absolute("android.permission.WRITE_CONTACTS")
    )

    // Storage

    object Storage {

        /**
         * Up to SDK 29 names holds the write and read strings; above that, only read.
         */
        object Read: RuntimePermission(
            Permission.Conditional("android.permission.WRITE_EXTERNAL_STORAGE", maxVersion = 29),
            Permission.Absolute("android.permission.READ_EXTERNAL_STORAGE")
        )

        object Write: RuntimePermission(
            Permission.Conditional("android.permission.WRITE_EXTERNAL_STORAGE", maxVersion = 29),
            Permission.Absolute("android.permission.READ_EXTERNAL_STORAGE")
        )

        object Full: RuntimePermission(
            Permission.Conditional("android.permission.WRITE_EXTERNAL_STORAGE", maxVersion = 29),
            Permission.Absolute("android.permission.READ_EXTERNAL_STORAGE")
        )

    }
    
    /**
     * names filters this list by SDK, while the checks below walk every entry and let each
     * Permission decide whether it applies.
     */
    private val permissions = permissions.toList()
    
    /**
     * Recomputed on each access, so it follows the running SDK; it may be empty.
     */
    val names get() = permissions.filter { it.isNeeded() }.map { it.name }

    /**
     * A null context gives false, even for a set with no needed entries.
     */
    fun isGranted(context: Context?) = context?.let { ctx ->
        permissions.all { it.isGranted(ctx) }
    } ?: false

    /**
     * Entries not needed on this SDK always contribute false, and a null activity gives false.
     */
    fun shouldShowRationale(activity: Activity?) = activity?.let { act ->
        permissions.any { it.shouldShowRationale(act) }
    } ?: false
    
}
