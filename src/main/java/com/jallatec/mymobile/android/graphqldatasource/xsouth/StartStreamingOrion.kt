/*
 * Defines a GraphQL query that sends six required values and reads back an optional streaming
 * result with connection details. The id, document text and name come from the companion
 * constants. The variables adapter writes this instance's properties as the request variables, and
 * the response adapter parses the reply into Data, XSStartStreamingArloCustom and ArloStream.
 * rootField attaches the selection set to the root "data" field of type Query.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.jallatec.mymobile.android.graphqldatasource.xsouth.adapter.StartStreamingOrion_ResponseAdapter
import com.jallatec.mymobile.android.graphqldatasource.xsouth.adapter.StartStreamingOrion_VariablesAdapter
import com.jallatec.mymobile.android.graphqldatasource.xsouth.selections.StartStreamingOrionSelections

/**
 * Each constructor property feeds the same-named $ variable in OPERATION_DOCUMENT. All are
 * declared non-null there, so none can be left out.
 */
data class StartStreamingOrion(
  val numinst: String,
  val country: String,
  val deviceId: String,
  val deviceLabel: String,
  val recordSession: Boolean,
  val audioOn: Boolean
) : Query<StartStreamingOrion.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Passes this instance so the adapter can read its six properties, and forwards
    // withDefaultValues unchanged.
    StartStreamingOrion_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = StartStreamingOrion_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.jallatec.mymobile.android.graphqldatasource.xsouth.type.Query.type
  )
    .selections(StartStreamingOrionSelections.__root)
    .build()

  /**
   * The root field is nullable, so callers must check it before reading res, msg or arloStream.
   */
  data class Data(
    val xSStartStreamingArloCustom: XSStartStreamingArloCustom?
  ) : Query.Data

  data class XSStartStreamingArloCustom(
    val res: String?,
    val msg: String?,
    val arloStream: ArloStream?
  )

  /**
   * Every field is nullable. streamServerPort is the only numeric one.
   */
  data class ArloStream(
    val streamId: String?,
    val streamPassword: String?,
    val streamServerUrl: String?,
    val streamServerPort: Int?,
    val sdSessionId: String?
  )

  companion object {
    const val OPERATION_ID: String = "27f9fa9b0a37ef36a87e411e6422cc954e609a1db5f0e5b3156f8083cd1a96d4"

    /**
     * Each \$ keeps the dollar sign literal instead of starting a Kotlin string template. The
     * selected fields match the data classes above one for one.
     */
    val OPERATION_DOCUMENT: String =
        "query StartStreamingOrion(\$numinst: String!, \$country: String!, \$deviceId: String!, \$deviceLabel: String!, \$recordSession: Boolean!, \$audioOn: Boolean!) { xSStartStreamingArloCustom(numinst: \$numinst, country: \$country, deviceId: \$deviceId, deviceLabel: \$deviceLabel, recordSession: \$recordSession, audioOn: \$audioOn) { res msg arloStream { streamId streamPassword streamServerUrl streamServerPort sdSessionId } } }"

    const val OPERATION_NAME: String = "StartStreamingOrion"
  }
}
