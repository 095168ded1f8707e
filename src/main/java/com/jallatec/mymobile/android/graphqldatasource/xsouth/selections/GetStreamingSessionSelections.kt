/*
 * Describes, as Apollo compiled selections, the query that fetches one streaming session by the
 * "sessionId" variable, and the fields read back from its response. The selections nest from the
 * innermost list outward. sessionFields is embedded in streamingSessionResponseFields, which is
 * embedded in the single root field that __root exposes. Object properties initialize in
 * declaration order, so each list has to be declared before the list that uses it.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.GraphQLBoolean
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.GraphQLInt
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.GraphQLString
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.Query
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.XSGetStreamingSession
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.XSStreamingSessionInfo

public object GetStreamingSessionSelections {
  /**
   * Scalar fields selected on XSStreamingSessionInfo. Each entry pairs a response key with its
   * schema type, and that type must agree with the schema. The String, Boolean and Int types are
   * mixed here: "userId", "durationSeconds" and "finalizationReasonId" are ints, while
   * "sessionTimestamp" is a string.
   */
  private val sessionFields: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "sessionId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "country",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "installationNumber",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "deviceId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "deviceLabel",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "recordSession",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "audioOn",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "sessionTimestamp",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "streamingStatus",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "userId",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "service",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "durationSeconds",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "finalizationReasonId",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "finalizationReason",
      type = GraphQLString.type
    ).build(),
  )

  /**
   * The response shape under the root field: two string fields plus the nested session object,
   * whose own selections come from sessionFields.
   */
  private val streamingSessionResponseFields: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "res",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "msg",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "streamingSessionInfo",
      type = XSStreamingSessionInfo.type
    ).selections(
      selections = sessionFields
    ).build(),
  )

  /**
   * The root field takes one argument. Its definition comes from Query, and its value is bound to
   * the operation variable named "sessionId", so that name must match a variable the operation
   * declares.
   */
  private val rootSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "xSGetStreamingSession",
      type = XSGetStreamingSession.type
    ).arguments(
      arguments = listOf(
        CompiledArgument.Builder(Query.__xSGetStreamingSession_sessionId)
          .value(CompiledVariable("sessionId")).build(),
      )
    ).selections(
      selections = streamingSessionResponseFields
    ).build(),
  )

  /**
   * The public entry point, holding the same list instance as rootSelections.
   */
  public val __root: List<CompiledSelection> = rootSelections
}
