package com.cysatro.android.statisticslogger.models.serialized

import com.google.gson.annotations.SerializedName

data class ElkCommonHeadersRequestModel(
    @SerializedName("provider") val appName: String,
    @SerializedName("appVersionCode") val appVersionCode: String,
    @SerializedName("appVersionName") val appVersionName: String,
    @SerializedName("deviceOsVersion") val deviceOsVersion: String,
    @SerializedName("deviceName") val deviceName: String,
    @SerializedName("deviceManufacturer") val deviceManufacturer: String
)
