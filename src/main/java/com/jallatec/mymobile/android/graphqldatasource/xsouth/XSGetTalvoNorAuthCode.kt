/*
 * Defines a GraphQL query that takes an instance number and a device UUID and reads back a result
 * string and a message. The query object writes both variables through the generated variables
 * adapter and takes its id, name and document text from the companion object. Replies go to the
 * response adapter, which builds Data holding the nested response type.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jallatec.mymobile.android.graphqldatasource.xsouth.adapter.XSGetTalvoNorAuthCode_ResponseAdapter
import com.jallatec.mymobile.android.graphqldatasource.xsouth.adapter.XSGetTalvoNorAuthCode_VariablesAdapter
import com.jallatec.mymobile.android.graphqldatasource.xsouth.selections.XSGetTalvoNorAuthCodeSelections

/**
 * Both variables are non-null strings, matching String! in the document, and data class equality
 * compares both.
 */
data class XSGetTalvoNorAuthCode(
  val numinst: String,
  val deviceUuid: String
) : Query<XSGetTalvoNorAuthCode.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * The root field is named data and typed by the schema's Query type, with this operation's
   * generated selections nested under it.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.jallatec.mymobile.android.graphqldatasource.xsouth.type.Query.type
  ).selections(XSGetTalvoNorAuthCodeSelections.__root).build()

  override fun adapter(): Adapter<Data> = XSGetTalvoNorAuthCode_ResponseAdapter.Data.obj()

  /**
   * Passes this instance to the variables adapter, which writes numinst and deviceUuid.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) = XSGetTalvoNorAuthCode_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
      withDefaultValues)

  /**
   * A null top-level field still parses, so callers check it before reading res or msg, which are
   * nullable too.
   */
  data class Data(
    val xSGetTalvoNorAuthCode: XSGetTalvoNorAuthCode?
  ) : Query.Data

  /**
   * Inside this class the bare name XSGetTalvoNorAuthCode means this nested type, so Data holds
   * the response object rather than the query.
   */
  data class XSGetTalvoNorAuthCode(
    val res: String?,
    val msg: String?
  )

  companion object {
    const val OPERATION_ID: String =
        "b56e5cca1b63b648b2d4c67fe160ff1a4b7d88eaee0ce78b488dccdcdbc4bf09"

    const val OPERATION_NAME: String = "xSGetTalvoNorAuthCode"

    /**
     * Variables are declared in the order numinst, then deviceUuid; the ${'$'} escape keeps Kotlin
     * from reading $numinst or $deviceUuid as templates.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query xSGetTalvoNorAuthCode(${'$'}numinst: String!, ${'$'}deviceUuid: String!) { xSGetTalvoNorAuthCode(numinst: ${'$'}numinst, deviceUuid: ${'$'}deviceUuid) { res msg } }"
  }
}
