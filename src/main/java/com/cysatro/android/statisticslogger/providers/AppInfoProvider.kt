package com.cysatro.android.statisticslogger.providers

/**
 * App and device values sent in the common headers of every bulk.
 */
interface AppInfoProvider {
    val appName: String
    val appType: String
    val appVersionCode: String
    val appVersionName: String
    val deviceManufacturer: String
    val deviceModel: String
    val versionRelease: String
    val versionSdkInt: String
    val isDebug: Boolean
}
