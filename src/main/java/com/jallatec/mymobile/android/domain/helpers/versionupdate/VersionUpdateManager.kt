package com.jallatec.mymobile.android.domain.helpers.versionupdate

/**
 * Tells whether the installed version must, should or need not be updated.
 */
interface VersionUpdateManager {
    fun getVersionUpdateState(): VersionUpdateState
}
