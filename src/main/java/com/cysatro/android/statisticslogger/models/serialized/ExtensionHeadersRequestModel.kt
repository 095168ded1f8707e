package com.cysatro.android.statisticslogger.models.serialized

import com.google.gson.annotations.SerializedName

/**
 * Sent as JSON in the "extension" header of each bulk request.
 */
data class ExtensionHeadersRequestModel(
    @SerializedName("appType") val appType: String
)
