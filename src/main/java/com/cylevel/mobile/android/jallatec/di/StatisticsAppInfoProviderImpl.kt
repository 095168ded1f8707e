/*
 * Supplies the statistics logger with app and device facts, reading Build values and the lite or
 * full mode from MemoryDataSource on each access rather than storing them.
 */
package com.cylevel.mobile.android.jallatec.di

import android.os.Build
import com.cysatro.android.statisticslogger.providers.AppInfoProvider
import com.jallatec.mymobile.android.data.datasources.memory.MemoryDataSource
import com.jallatec.mymobile.android.domain.env.AppNames
import com.jallatec.mymobile.android.domain.models.statistics.ElkAppModeModel
import javax.inject.Inject

/**
 * appName throws a plain Exception on every read when "owa" equals neither AppNames value.
 */
internal class StatisticsAppInfoProviderImpl @Inject constructor(
    private val memoryDataSource: MemoryDataSource
) : AppInfoProvider {
    // "owa" is the app name this build was made for
    override val appName: String
        get() = when {
            "owa" == AppNames.OWA.value -> "OWA"
            "owa" == AppNames.VERISUREGUARDIAN.value -> "VERISUREGUARDIAN"
            else -> throw Exception("Unrecognized appname value to be able to define app name for statistics")
        }

    override val deviceManufacturer: String
        get() = Build.MANUFACTURER
    override val deviceModel: String
        get() = Build.MODEL
    override val versionRelease: String
        get() = Build.VERSION.RELEASE
    /**
     * The SDK level is an Int turned into text, for example 33 becomes "33".
     */
    override val versionSdkInt: String
        get() = Build.VERSION.SDK_INT.toString()

    /**
     * Lite only when isLiteMode is true and isTemporalFullMode is false; for example, isLiteMode
     * true with isTemporalFullMode true reports FULL_MODE.
     */
    override val appType: String
        get() = if (memoryDataSource?.isLiteMode == true && memoryDataSource.isTemporalFullMode.not()) {
            ElkAppModeModel.LITE_MODE.value
        } else {
            ElkAppModeModel.FULL_MODE.value
        }

    /**
     * Version code, version name and debug flag are fixed literals, not read from the installed
     * package at run time.
     */
    override val appVersionCode: String
        get() {return "424"}

    override val appVersionName: String
        get() {return "10.183.1"}

    override val isDebug: Boolean
        get() {return false}
}
