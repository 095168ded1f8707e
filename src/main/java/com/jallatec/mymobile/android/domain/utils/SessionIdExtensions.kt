package com.jallatec.mymobile.android.domain.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Builds the id that identifies a user's session in the request headers: the caller's prefix, the
 * user name and the time the id was made, joined by underscores.
 */
object SessionIdExtensions {
    fun generateId(username: String, idPrefix: String): String =
        "${idPrefix}_${username}_${SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(Date())}"
}
