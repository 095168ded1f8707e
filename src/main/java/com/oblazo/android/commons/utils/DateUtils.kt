package com.oblazo.android.commons.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Dates as the SDK's backend writes them: ISO 8601 in UTC with milliseconds.
 */
class DateUtils {
    companion object {
        private const val FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"

        private fun format() = SimpleDateFormat(FORMAT, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }

        @JvmStatic
        fun getDateNow(): Date = Date()

        @JvmStatic
        fun getDateString(date: Date): String = format().format(date)

        /**
         * Null when the text is not a date in the SDK's format.
         */
        @JvmStatic
        fun getDate(date: String?): Date? = try {
            date?.let { format().parse(it) }
        } catch (e: ParseException) {
            null
        }

        /**
         * Rewrites a date in the SDK's format; text that is not such a date is returned as it is.
         */
        @JvmStatic
        fun normalizeDateString(date: String?): String? = getDate(date)?.let { getDateString(it) } ?: date
    }
}
