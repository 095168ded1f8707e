package com.jallatec.mymobile.android.domain.permission

import kotlin.jvm.JvmStatic

/**
 * Represents the status of a permission.
 *
 * @property jsonValue The string representation of the status.
 */
enum class PermissionStatus(val jsonValue: String) {
    /**
     * jsonValue differs from the enum name, so parse with fromJsonValue, not valueOf.
     */
    GRANTED("granted"),
    DENIED("denied"),
    NOT_DETERMINED("notDetermined");

    companion object {
        /**
         * Returns the [PermissionStatus] for the given [jsonValue], or null if not found.
         */
        @JvmStatic
        fun fromJsonValue(value: String): PermissionStatus? =
            entries.find { it.jsonValue == value }
    }
}
