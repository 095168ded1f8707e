package com.cysatro.android.statisticslogger.models.serialized

import com.google.gson.annotations.SerializedName

/**
 * Body of a bulk request: the events and the headers they share.
 */
data class ElkEventListRequestModel(
    @SerializedName("events") val events: List<ElkEventBulkRequestModel>,
    @SerializedName("commonHeaders") val commonHeaders: ElkCommonHeadersRequestModel
)
