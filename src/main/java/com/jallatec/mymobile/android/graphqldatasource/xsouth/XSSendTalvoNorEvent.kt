/*
 * Describes one GraphQL mutation for the Apollo client, whose four constructor values become the
 * request variables and whose reply is read into Data. Apollo asks id, document and name to
 * identify the request, then serializeVariables to write the variables. It uses adapter and
 * rootField to parse the reply, an object with nullable res and msg strings.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jallatec.mymobile.android.graphqldatasource.xsouth.adapter.XSSendTalvoNorEvent_ResponseAdapter
import com.jallatec.mymobile.android.graphqldatasource.xsouth.adapter.XSSendTalvoNorEvent_VariablesAdapter
import com.jallatec.mymobile.android.graphqldatasource.xsouth.selections.XSSendTalvoNorEventSelections
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.SignalsInfoInput

data class XSSendTalvoNorEvent(
  val numinst: String,
  val token: String,
  val eventType: String,
  val input: SignalsInfoInput
) : Mutation<XSSendTalvoNorEvent.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Writes this instance's fields as the JSON variables object, passing withDefaultValues on to
    // the variables adapter unchanged.
    XSSendTalvoNorEvent_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * obj() wraps the Data adapter so that Data is read from a JSON object.
   */
  override fun adapter(): Adapter<Data> = XSSendTalvoNorEvent_ResponseAdapter.Data.obj()

  /**
   * The root field is named data and typed as the schema's Mutation type, and its selections list
   * the fields read under it.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.jallatec.mymobile.android.graphqldatasource.xsouth.type.Mutation.type
  ) 
  .selections(XSSendTalvoNorEventSelections.__root)
  .build()

  /**
   * The result field is nullable, so a null result in the reply gives a Data whose field is null.
   */
  data class Data(
    val xSSendTalvoNorEvent: XSSendTalvoNorEvent_2?
  ) : Mutation.Data

  data class XSSendTalvoNorEvent_2(
    val res: kotlin.String?,
    val msg: kotlin.String?
  )

  companion object {
    const val OPERATION_ID: String = "e8362c454dfe635ddae7e4b6f1946cdf94d4ae00ec6cfdcabce27cbc0d4026fe"

    /**
     * The dollar signs are escaped so that Kotlin keeps $numinst and the other variable names
     * literal instead of treating them as string templates.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation xSSendTalvoNorEvent(\$numinst: String!, \$token: String!, \$eventType: String!, \$input: SignalsInfoInput!) { xSSendTalvoNorEvent(numinst: \$numinst, token: \$token, eventType: \$eventType, input: \$input) { res msg } }"

    const val OPERATION_NAME: String = "xSSendTalvoNorEvent"
  }
}
