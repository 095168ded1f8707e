/*
 * Defines the GraphQL query CheckAlarmStatus for the Apollo client, taking five required string
 * variables: numinst, idService, instIbs, panel and referenceId, the last sharing its name with a
 * field of CheckAlarm's response. The client sends OPERATION_DOCUMENT with the variables written
 * by serializeVariables and parses the reply through adapter() into Data. rootField() links the
 * selection set to the schema Query type for the normalized cache.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jallatec.mymobile.android.graphqldatasource.xsouth.adapter.CheckAlarmStatus_ResponseAdapter
import com.jallatec.mymobile.android.graphqldatasource.xsouth.adapter.CheckAlarmStatus_VariablesAdapter
import com.jallatec.mymobile.android.graphqldatasource.xsouth.selections.CheckAlarmStatusSelections

data class CheckAlarmStatus(
  val numinst: String,
  val idService: String,
  val instIbs: String,
  val panel: String,
  val referenceId: String
) : Query<CheckAlarmStatus.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // All five variables are declared String! in the document, so each is always written from this
    // instance.
    CheckAlarmStatus_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = CheckAlarmStatus_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    "data",
    com.jallatec.mymobile.android.graphqldatasource.xsouth.type.Query.type
  ).selections(CheckAlarmStatusSelections.__root).build()

  /**
   * xSCheckAlarmStatus is nullable, so it must be checked before any nested value is read.
   */
  data class Data(
    val xSCheckAlarmStatus: XSCheckAlarmStatus?
  ) : Query.Data

  /**
   * Every field here is nullable, so status, protomResponse or protomResponseDate may be absent
   * even when res is present.
   */
  data class XSCheckAlarmStatus(
    val res: String?,
    val msg: String?,
    val status: String?,
    val numinst: String?,
    val protomResponse: String?,
    val protomResponseDate: String?
  )

  companion object {
    const val OPERATION_ID: String =
        "b8e532da60d5bcff144a7162b278b7e3ad72239f522a97079f2435e1555fe501"

    const val OPERATION_NAME: String = "CheckAlarmStatus"

    /**
     * The argument order in the query text matches the constructor parameters, and ${'$'} yields
     * the literal dollar signs GraphQL needs for its variables.
     */
    val OPERATION_DOCUMENT: String =
        "query CheckAlarmStatus(${'$'}numinst: String!, ${'$'}idService: String!, ${'$'}instIbs: String!, ${'$'}panel: String!, ${'$'}referenceId: String!) { xSCheckAlarmStatus(numinst: ${'$'}numinst, idService: ${'$'}idService, instIbs: ${'$'}instIbs, panel: ${'$'}panel, referenceId: ${'$'}referenceId) { res msg status numinst protomResponse protomResponseDate } }"
  }
}
