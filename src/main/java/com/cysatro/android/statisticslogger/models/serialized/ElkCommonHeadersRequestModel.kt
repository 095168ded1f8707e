/*
 * Common headers of a bulk request, which Gson writes under the @SerializedName keys rather than
 * the Kotlin names, so appName goes out as "provider".
 */
package com.cysatro.android.statisticslogger.models.serialized

import com.cysatro.android.statisticslogger.providers.AppInfoProvider
import com.google.gson.annotations.SerializedName

/**
 * All six fields are non-null strings. The secondary constructor maps the provider's deviceModel
 * to deviceName and reads each provider property it uses once.
 */
data class ElkCommonHeadersRequestModel(
    @SerializedName("provider") val appName: String,
    @SerializedName("appVersionCode") val appVersionCode: String,
    @SerializedName("appVersionName") val appVersionName: String,
    @SerializedName("deviceOsVersion") val deviceOsVersion: String,
    @SerializedName("deviceName") val deviceName: String,
    @SerializedName("deviceManufacturer") val deviceManufacturer: String
) {
    /**
     * The header of the app the provider describes; the OS version reads, for example, "Android
     * 34(14)" for SDK 34 with release "14".
     */
    constructor(appInfoProvider: AppInfoProvider) : this(
        appInfoProvider.appName,
        appInfoProvider.appVersionCode,
        appInfoProvider.appVersionName,
        "Android " + appInfoProvider.versionSdkInt.toString() + "(" + appInfoProvider.versionRelease + ")",
        appInfoProvider.deviceModel,
        appInfoProvider.deviceManufacturer,
    )
}
