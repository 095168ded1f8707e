/*
 * Reads the installed version and tests it against the needed version first, then the recommended
 * one. The first test that finds it older decides the state, and the result is logged before it is
 * returned.
 */
package com.jallatec.mymobile.android.domain.helpers.versionupdate

import com.jallatec.mymobile.android.domain.helpers.config.AppConfigManager
import com.jallatec.mymobile.android.domain.providers.DeviceInfoProvider
import com.jallatec.mymobile.android.domain.providers.VsLogProvider
import javax.inject.Inject

/**
 * Compares the app's version with the needed and the recommended versions of the remote config,
 * number by number ("10.9" is older than "10.10"); a blank version asks for nothing.
 */
class VersionUpdateManagerImpl @Inject constructor(
    private val appConfigManager: AppConfigManager,
    private val deviceInfoProvider: DeviceInfoProvider,
    private val vsLogProvider: VsLogProvider,
) : VersionUpdateManager {

    override fun getVersionUpdateState(): VersionUpdateState {
        val current = deviceInfoProvider.deviceVersion
        val state = when {
            isOlder(current, appConfigManager.getVersionNeededOrElse()) -> VersionUpdateState.NEED_TO_UPDATE
            isOlder(current, appConfigManager.getVersionRecommended()) -> VersionUpdateState.RECOMMEND_TO_UPDATE
            else -> VersionUpdateState.NO_UPDATE_NEEDED_OR_RECOMMENDED
        }
        vsLogProvider.d(TAG, "Version $current: $state")
        return state
    }

    /**
     * Splits both versions on dots and keeps each part's leading digits; a part without any counts
     * as 0. A shorter list is padded with 0, so "2" is older than "2.0.1" (0 < 1 at the third
     * part) and "10.9" equals "10.9.0". Equal versions give false.
     */
    private fun isOlder(current: String, wanted: String): Boolean {
        if (current.isBlank() || wanted.isBlank()) return false
        val a = current.split('.').map { it.takeWhile(Char::isDigit).toIntOrNull() ?: 0 }
        val b = wanted.split('.').map { it.takeWhile(Char::isDigit).toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(a.size, b.size)) {
            val x = a.getOrElse(i) { 0 }
            val y = b.getOrElse(i) { 0 }
            if (x != y) return x < y
        }
        return false
    }

    private companion object {
        const val TAG = "VersionUpdateManager"
    }
}
