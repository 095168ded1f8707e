/*
 * Converts objects to and from JSON through one Gson instance that all functions here share. The
 * parse functions return null instead of throwing when Gson raises a syntax, parse or null-pointer
 * exception. Each such failure is reported as a statistics event through logDeserializationError.
 */
package com.jallatec.mymobile.android.memorydatasource.utils

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.jallatec.mymobile.android.domain.statistics.StatisticsHelper
import com.jallatec.mymobile.android.domain.statistics.model.single.utils.ElkDumpUtilErrorsEventModel
import gsontypes.ListTypeToken
import kotlin.jvm.JvmName

/**
 * The instance is built on first use. Kotlin's default lazy mode is synchronized, so concurrent
 * first calls still create only one Gson.
 */
private val gson = lazy { Gson() }

fun <T : Any> T.toJsonString(): String = gson.value.toJson(this)

@JvmName("fromJsonString")
fun <T : Any> String.fromJsonString(klass: Class<T>): T? {
    return try {
        gson.value.fromJson(this, klass)
    } catch (syntaxException: JsonSyntaxException) {

        syntaxException.logDeserializationError()
        null
    } catch (nullException: NullPointerException) {

        nullException.logDeserializationError()
        null
    } catch (exp: JsonParseException) {

        exp.logDeserializationError()
        null
    }
}

fun <T : Any> String.fromJsonList(klass: Class<T>): List<T>? {
    // JsonSyntaxException extends JsonParseException, so its catch must stay ahead of the
    // JsonParseException catch or it would never be reached.
    try {
        // ListTypeToken(klass) gives Gson the generic element type so that elements are built as T
        // rather than as maps. The cast to List<T> is unchecked.
        return gson.value.fromJson(this, ListTypeToken(klass)) as List<T>
    } catch (syntaxException: JsonSyntaxException) {
        syntaxException.logDeserializationError(true)
    } catch (nullException: NullPointerException) {
        nullException.logDeserializationError(true)
    } catch (exp: JsonParseException) {
        exp.logDeserializationError()
    }
    return null
}

/**
 * Sends a JSON deserialization error event whose message is "Error fromJson" plus " List" for list
 * parses, followed by ": " and the exception's localized message.
 */
private fun RuntimeException.logDeserializationError(isList: Boolean = false) {

    val listString = if (isList) " List" else ""
    StatisticsHelper.logEvent(
        ElkDumpUtilErrorsEventModel.DUMP_EVENT_JSON_DESERIALIZATION_ERROR,
        logMessage = "Error fromJson" + listString + ": " + localizedMessage,
    )
    this.toString()
}
