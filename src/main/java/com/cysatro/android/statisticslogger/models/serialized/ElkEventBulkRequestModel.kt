package com.cysatro.android.statisticslogger.models.serialized

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * One event of the bulk body. Dates are not sent as such: appTimestamp and appTimestampEpoch carry
 * the moment of the event, and duration the time since the KPI started.
 */
data class ElkEventBulkRequestModel(
    @SerializedName("severity") val severity: String,
    @SerializedName("action") val action: String,
    @SerializedName("errorType") val errorType: String?,
    @SerializedName("category") val category: String,
    @SerializedName("class") val className: String,
    @SerializedName("screen") val screen: String?,
    @SerializedName("application_raw") val applicationRaw: String,
    @SerializedName("user") val user: String?,
    @SerializedName("hash") val hash: String?,
    @SerializedName("numinst") val numinst: String?,
    @SerializedName("callby") val callby: String?,
    @SerializedName("functionality") val functionality: String?,
    @SerializedName("logMessage") val logMessage: String?,
    @SerializedName("attributes") val attributes: String?,
    @Transient val startDate: Date? = null,
    @Transient val currentDate: Date? = Date(),
    @SerializedName("appTimestampEpoch") val appTimestampEpoch: Long? = currentDate?.time,
    @SerializedName("transactionId") var transactionId: String? = null,
    @SerializedName("duration") var duration: Long? = null
)
