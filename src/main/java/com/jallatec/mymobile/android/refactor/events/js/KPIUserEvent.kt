/*
 * Session event that records one user KPI and turns it into one of two JSON payloads:
 * getErrorEvent, which matches isErrorKpi, or getInformation, which holds the login type. Both
 * share functionality, user, the formatted time, the epoch seconds and the providers value, and
 * both fall back to an empty JSONObject if building fails.
 */
package com.jallatec.mymobile.android.refactor.events.js

import com.jallatec.mymobile.android.domain.events.OwaSubscriberType
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Event to track user KPIs such as login results
 */
class KPIUserEvent(
    val loggerId: String,
    private val functionality: String,
    private val username: String,
    private val loginType: String = "",
    private val error: String? = null
) : OwaSubscriberType.Session() {
    /**
     * Captured once at construction, so both payloads and any repeated call report the same
     * instant, not the time of serialization.
     */
    private val timestampMillis: Long = System.currentTimeMillis()

    fun formatTimestamp(): String {
        return try {
            val date = Date(timestampMillis)
            val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault())
            formatter.format(date)
        } catch (e: Exception) {
            ""
        }
    }

    val isErrorKpi get() = loggerId == LOGIN_ERROR

    fun getErrorEvent() = try {
        JSONObject().apply {
            val errorObj = JSONObject()
            // When error is null, org.json put removes the key, so the error object ends up empty.
            errorObj.put("code", error)
            errorObj.put("title", error)
            put("error", errorObj)
            put("functionality", functionality)
            put("appTimestamp", formatTimestamp())
            // Whole seconds: 5_250 ms becomes 5, sent as the string "5".
            put("appTimestampEpoch", (timestampMillis / 1000).toInt().toString())
            put("user", username)
            put("providers", "[STATS]")
        }
    } catch (_: Exception) {
        JSONObject()
    }

    fun getInformation() = try {
        JSONObject().apply {
            put("type", loginType)
            put("functionality", functionality)
            put("appTimestamp", formatTimestamp())
            put("appTimestampEpoch", (timestampMillis / 1000).toInt().toString())
            put("user", username)
            put("providers", "[STATS]")
        }
    } catch (_: Exception) {
        JSONObject()
    }
}

const val LOGIN_ERROR = "LOGIN_ERROR"
