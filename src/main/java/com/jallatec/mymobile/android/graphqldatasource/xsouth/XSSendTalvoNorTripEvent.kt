/*
 * Describes a second Apollo GraphQL mutation whose variables are token, numinst, deviceUuid and
 * input, all plain non-null strings. The Apollo client reads id, document and name to build the
 * request. It then writes the fields through serializeVariables and parses the reply with adapter
 * and rootField. The reply holds nullable res and msg values.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jallatec.mymobile.android.graphqldatasource.xsouth.adapter.XSSendTalvoNorTripEvent_ResponseAdapter
import com.jallatec.mymobile.android.graphqldatasource.xsouth.adapter.XSSendTalvoNorTripEvent_VariablesAdapter
import com.jallatec.mymobile.android.graphqldatasource.xsouth.selections.XSSendTalvoNorTripEventSelections

data class XSSendTalvoNorTripEvent(
  val token: String,
  val numinst: String,
  val deviceUuid: String,
  val input: String
) : Mutation<XSSendTalvoNorTripEvent.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Serializes these four fields in the variables adapter, with the adapter deciding how
    // withDefaultValues is handled.
    XSSendTalvoNorTripEvent_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = XSSendTalvoNorTripEvent_ResponseAdapter.Data.obj()

  /**
   * Parsing starts at a root named data of the Mutation type, and the listed selections say which
   * fields to read beneath it.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.jallatec.mymobile.android.graphqldatasource.xsouth.type.Mutation.type
  ) 
  .selections(XSSendTalvoNorTripEventSelections.__root)
  .build()

  /**
   * A null result in the reply leaves xSSendTalvoNorTripEvent null, so callers must check it
   * before reading res or msg.
   */
  data class Data(
    val xSSendTalvoNorTripEvent: XSSendTalvoNorTripEvent_2?
  ) : Mutation.Data

  data class XSSendTalvoNorTripEvent_2(
    val res: kotlin.String?,
    val msg: kotlin.String?
  )

  companion object {
    const val OPERATION_ID: String = "c56207dc5b47b403165df6d9709cd4aea48c703b223242064da6a7ab5fff7e8d"

    /**
     * The variable order in the query text follows the constructor: token, numinst, deviceUuid,
     * then input.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation xSSendTalvoNorTripEvent(\$token: String!, \$numinst: String!, \$deviceUuid: String!, \$input: String!) { xSSendTalvoNorTripEvent(token: \$token, numinst: \$numinst, deviceUuid: \$deviceUuid, input: \$input) { res msg } }"

    const val OPERATION_NAME: String = "xSSendTalvoNorTripEvent"
  }
}
