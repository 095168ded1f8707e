/*
 * Defines the GraphQL query CheckAlarm for the Apollo client, with the two required variables
 * numinst and panel held as constructor properties. The client sends OPERATION_DOCUMENT with
 * variables written by serializeVariables and parses the reply through adapter() into Data. The
 * operation name and id come from the companion constants, and rootField() links the selection set
 * to the schema Query type for Apollo's normalized cache.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jallatec.mymobile.android.graphqldatasource.xsouth.adapter.CheckAlarm_ResponseAdapter
import com.jallatec.mymobile.android.graphqldatasource.xsouth.adapter.CheckAlarm_VariablesAdapter
import com.jallatec.mymobile.android.graphqldatasource.xsouth.selections.CheckAlarmSelections

data class CheckAlarm(
  val numinst: String,
  val panel: String
) : Query<CheckAlarm.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Writes numinst and panel as the JSON variables object; both are declared String! in the
    // document, so neither can be left out.
    CheckAlarm_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = CheckAlarm_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    "data",
    com.jallatec.mymobile.android.graphqldatasource.xsouth.type.Query.type
  ).selections(CheckAlarmSelections.__root).build()

  /**
   * xSCheckAlarm is nullable, so a null result must be handled before reading res, msg or
   * referenceId, which are each nullable as well.
   */
  data class Data(
    val xSCheckAlarm: XSCheckAlarm?
  ) : Query.Data

  data class XSCheckAlarm(
    val res: String?,
    val msg: String?,
    val referenceId: String?
  )

  companion object {
    const val OPERATION_ID: String =
        "97a101492ee599a3926259fd704f14ab47b2902f14e7762b286a8662ad1693aa"

    const val OPERATION_NAME: String = "CheckAlarm"

    /**
     * ${'$'} emits a literal dollar sign, so the GraphQL variable names are not read as Kotlin
     * string templates.
     */
    val OPERATION_DOCUMENT: String =
        "query CheckAlarm(${'$'}numinst: String!, ${'$'}panel: String!) { xSCheckAlarm(numinst: ${'$'}numinst, panel: ${'$'}panel) { res msg referenceId } }"
  }
}
