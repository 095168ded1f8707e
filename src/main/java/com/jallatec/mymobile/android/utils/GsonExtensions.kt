package com.jallatec.mymobile.android.utils

import com.jallatec.mymobile.android.memorydatasource.utils.fromJsonList
import com.jallatec.mymobile.android.memorydatasource.utils.fromJsonString
import com.jallatec.mymobile.android.memorydatasource.utils.toJsonString

/**
 * JSON conversions with the app's one Gson instance; a parse failure gives null.
 */
object GsonExtensions {
    fun <T : Any> toJsonString(value: T): String = value.toJsonString()

    @Suppress("UNCHECKED_CAST")
    fun <T> fromJsonString(json: String, klass: Class<T>): T? = json.fromJsonString(klass as Class<Any>) as T?

    fun <T : Any> fromJsonList(json: String, klass: Class<T>): List<T>? = json.fromJsonList(klass)
}
