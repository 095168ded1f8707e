/*
 * Describes a GraphQL query that fetches one streaming session by its id for the Apollo client.
 * The client takes the id, text and name from the companion constants and writes the sessionId
 * variable through the variables adapter. It then parses the reply through the response adapter
 * into Data, XSGetStreamingSession and StreamingSessionInfo. Every reply field is nullable, so
 * missing or null values never fail to parse.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jallatec.mymobile.android.graphqldatasource.xsouth.adapter.GetStreamingSession_ResponseAdapter
import com.jallatec.mymobile.android.graphqldatasource.xsouth.adapter.GetStreamingSession_VariablesAdapter
import com.jallatec.mymobile.android.graphqldatasource.xsouth.selections.GetStreamingSessionSelections

/**
 * sessionId is the only variable and is non-null, matching the String! in the document; as a data
 * class, two queries with equal sessionId compare equal.
 */
public data class GetStreamingSession(
  public val sessionId: String,
) : Query<GetStreamingSession.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * Ties the selection set for this operation to the schema's Query type.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.jallatec.mymobile.android.graphqldatasource.xsouth.type.Query.type
  ).selections(
    selections = GetStreamingSessionSelections.__root
  ).build()

  public override fun adapter(): Adapter<Data> =
      GetStreamingSession_ResponseAdapter.Data.obj()

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
      // Passes this query so the adapter can read sessionId; withDefaultValues is forwarded
      // unchanged.
      GetStreamingSession_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
          withDefaultValues)
  }

  /**
   * xSGetStreamingSession is null when the server returns null for that field.
   */
  public data class Data(
    public val xSGetStreamingSession: XSGetStreamingSession?,
  ) : Query.Data

  public data class XSGetStreamingSession(
    public val res: String?,
    public val msg: String?,
    public val streamingSessionInfo: StreamingSessionInfo?,
  )

  /**
   * Each property matches one field in the document's streamingSessionInfo selection, in the same
   * order.
   */
  public data class StreamingSessionInfo(
    public val sessionId: String?,
    public val country: String?,
    public val installationNumber: String?,
    public val deviceId: String?,
    public val deviceLabel: String?,
    public val recordSession: Boolean?,
    public val audioOn: Boolean?,
    public val sessionTimestamp: String?,
    public val streamingStatus: String?,
    public val userId: Int?,
    public val service: String?,
    public val durationSeconds: Int?,
    public val finalizationReasonId: Int?,
    public val finalizationReason: String?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "43bb38da523e49aaa79822b6e86254bf7e3e47451d7b053fefa9eef96b7c7fa2"

    public const val OPERATION_NAME: String = "GetStreamingSession"

    /**
     * ${'$'} emits a literal dollar sign, since a bare $ would start Kotlin string interpolation;
     * the getter rebuilds the string on each access.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query GetStreamingSession(${'$'}sessionId: String!) { xSGetStreamingSession(sessionId: ${'$'}sessionId) { res msg streamingSessionInfo { sessionId country installationNumber deviceId deviceLabel recordSession audioOn sessionTimestamp streamingStatus userId service durationSeconds finalizationReasonId finalizationReason } } }"
  }
}
