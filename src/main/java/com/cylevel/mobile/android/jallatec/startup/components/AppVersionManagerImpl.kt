/*
 * Compares the installed version code with the one saved in the "app_version" preferences. When
 * they differ, it saves the installed code and keeps the saved one as the previous version.
 */
package com.cylevel.mobile.android.jallatec.startup.components

import android.content.Context
import androidx.core.content.pm.PackageInfoCompat
import javax.inject.Inject

class AppVersionManagerImpl @Inject constructor(
    private val context: Context,
) : AppVersionManager {

    override fun runOldAppVersionCodeMigration() {
        val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
        val current = PackageInfoCompat.getLongVersionCode(
            context.packageManager.getPackageInfo(context.packageName, 0)
        )
        val stored = preferences.getLong(KEY_VERSION_CODE, NO_VERSION)
        // On a first run the stored value is -1, so -1 becomes the previous code. With 41 stored
        // and 42 installed, the previous code becomes 41 and the version 42. Equal codes write
        // nothing.
        if (stored != current) {
            preferences.edit()
                .putLong(KEY_PREVIOUS_VERSION_CODE, stored)
                .putLong(KEY_VERSION_CODE, current)
                .apply()
        }
    }

    private companion object {
        const val PREFERENCES = "app_version"
        const val KEY_VERSION_CODE = "version_code"
        const val KEY_PREVIOUS_VERSION_CODE = "previous_version_code"
        const val NO_VERSION = -1L
    }
}
