/*
 * Describes one GraphQL query for the Apollo runtime that takes a token and a device id and
 * returns timers, an ongoing timer, timer configurations, and a res and msg pair. The runtime
 * reads the id, document and name from the companion constants. It writes the two variables
 * through the variables adapter, then parses the response into the nested Data classes through the
 * response adapter and the compiled selections.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jallatec.mymobile.android.graphqldatasource.xsouth.adapter.MkGetAccompanyingTimers_ResponseAdapter
import com.jallatec.mymobile.android.graphqldatasource.xsouth.adapter.MkGetAccompanyingTimers_VariablesAdapter
import com.jallatec.mymobile.android.graphqldatasource.xsouth.selections.MkGetAccompanyingTimersSelections

data class MkGetAccompanyingTimers(
  val token: String,
  val idDevice: String
) : Query<MkGetAccompanyingTimers.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Passing this lets the adapter read token and idDevice from the instance; both are non-null,
    // matching String! in the document.
    MkGetAccompanyingTimers_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = MkGetAccompanyingTimers_ResponseAdapter.Data.obj()

  /**
   * The selections under this "data" root must match OPERATION_DOCUMENT, or parsing misses fields.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.jallatec.mymobile.android.graphqldatasource.xsouth.type.Query.type
  ).selections(MkGetAccompanyingTimersSelections.__root).build()

  /**
   * Every field in the nested classes is nullable, so absent or null JSON values become null.
   */
  data class Data(
    val xSGetAccompanyingTimers: XSGetAccompanyingTimers?
  ) : Query.Data

  /**
   * Lists may be null and may also hold null entries.
   */
  data class XSGetAccompanyingTimers(
    val timers: List<Timer?>?,
    val ongoing: Ongoing?,
    val configurations: Configurations?,
    val res: String?,
    val msg: String?
  )

  data class Timer(
    val id: String?,
    val seconds: String?,
    val alias: String?
  )

  data class Ongoing(
    val idTimer: String?,
    val isStarted: Boolean?,
    val timeStampEnd: String?,
    val totalDuration: String?
  )

  /**
   * Minute counts arrive as strings, so callers parse them.
   */
  data class Configurations(
    val total: String?,
    val minTimerMinutes: String?,
    val maxTimerMinutes: String?,
    val timerConfigs: List<TimerConfig?>?
  )

  data class TimerConfig(
    val fromMinutes: String?,
    val untilMinutes: String?,
    val freqTrackBefore: String?,
    val freqTrackAfter: String?
  )

  companion object {
    const val OPERATION_ID: String =
        "47a6270896aa702c00d38fe4b031d11be8f115d9e11f3b89a21d5c6245a84190"

    /**
     * ${'$'} emits a literal dollar sign, so $token stays GraphQL syntax instead of Kotlin
     * interpolation.
     */
    val OPERATION_DOCUMENT: String
      get() = "query mkGetAccompanyingTimers(${'$'}token: String!, ${'$'}idDevice: String!) { xSGetAccompanyingTimers(token: ${'$'}token, idDevice: ${'$'}idDevice) { timers { id seconds alias } ongoing { idTimer isStarted timeStampEnd totalDuration } configurations { total minTimerMinutes maxTimerMinutes timerConfigs { fromMinutes untilMinutes freqTrackBefore freqTrackAfter } } res msg } }"

    const val OPERATION_NAME: String = "mkGetAccompanyingTimers"
  }
}
