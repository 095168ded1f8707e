/*
 * Defines a GraphQL query, run through Apollo, that sends numinst, sdSessionId, durationInSeconds
 * and reason and reads back res and msg. Apollo takes the id, document and name from this object
 * and calls serializeVariables to write the four properties as JSON variables. The reply is
 * decoded into Data by adapter(), and rootField() anchors the selections at the Query root type.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jallatec.mymobile.android.graphqldatasource.xsouth.adapter.FinishStreamingArlo_ResponseAdapter
import com.jallatec.mymobile.android.graphqldatasource.xsouth.adapter.FinishStreamingArlo_VariablesAdapter
import com.jallatec.mymobile.android.graphqldatasource.xsouth.selections.FinishStreamingArloSelections

/**
 * All four properties are non-null, matching the document's variables, and durationInSeconds is
 * sent as the GraphQL Int!.
 */
data class FinishStreamingArlo(
  val numinst: String,
  val sdSessionId: String,
  val durationInSeconds: Int,
  val reason: String,
) : Query<FinishStreamingArlo.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    FinishStreamingArlo_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * The generated response adapter, wrapped by obj(), maps the reply's JSON onto Data.
   */
  override fun adapter(): Adapter<Data> = FinishStreamingArlo_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
          "data",
          com.jallatec.mymobile.android.graphqldatasource.xsouth.type.Query.type
      )
          .selections(FinishStreamingArloSelections.__root)
          .build()

  /**
   * This field is nullable, so a reply without xSFinishStreamingArloCustom leaves it null.
   */
  data class Data(
    val xSFinishStreamingArloCustom: XSFinishStreamingArloCustom?,
  ) : Query.Data

  data class XSFinishStreamingArloCustom(
    val res: String?,
    val msg: String?,
  )

  companion object {
    /**
     * id() returns this string unchanged, and nothing here computes it from OPERATION_DOCUMENT.
     */
    const val OPERATION_ID: String =
        "0af3962d87786d69266f8b3cc69d613f54b19d357286199c49d762fa10421c0d"

    const val OPERATION_NAME: String = "FinishStreamingArlo"

    /**
     * ${'$'} yields a literal dollar sign, so "${'$'}reason" becomes "$reason" in the query text.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query FinishStreamingArlo(${'$'}numinst: String!, ${'$'}sdSessionId: String!, ${'$'}durationInSeconds: Int!, ${'$'}reason: String!) { xSFinishStreamingArloCustom(numinst: ${'$'}numinst, sdSessionId: ${'$'}sdSessionId, durationInSeconds: ${'$'}durationInSeconds, reason: ${'$'}reason) { res msg } }"
  }
}
