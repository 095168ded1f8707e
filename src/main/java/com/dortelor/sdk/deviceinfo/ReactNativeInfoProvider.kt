/*
 * Reads React Native's version map once by reflection and formats it, yielding null if the class,
 * the field, or any of major, minor or patch is missing.
 */
package com.dortelor.sdk.deviceinfo

class ReactNativeInfoProvider {
    val version: String? by lazy {
        try {
            val versionMap = Class.forName("com.facebook.react.modules.systeminfo.ReactNativeVersion")
                .getField("VERSION")
                .apply { isAccessible = true }
                .get(null)
                .let { it as? Map<*, *> }
            versionMap?.let { formatVersion(it) }
        } catch (e: Exception) {
            null
        }
    }

    companion object {
        fun formatVersion(map: Map<*, *>): String? {
            val major = map["major"] as? Int ?: return null
            val minor = map["minor"] as? Int ?: return null
            val patch = map["patch"] as? Int ?: return null
            val prerelease = map["prerelease"] as? String

            // E.g. 0, 72, 4 and "rc.1" give "0.72.4-rc.1"; with no prerelease the dash is dropped.
            return "$major.$minor.$patch${if (prerelease == null) "" else "-${prerelease}"}"
        }
    }
}
