/*
 * Describes, as Apollo compiled selections, the mutation "xSRegisterUnprotectedHomeEvent". It
 * sends the "eventType", "numinst", "token" and "uuid" variables and reads back status strings,
 * coordinates and a radius. responseFields is declared first because the root field embeds it and
 * object properties initialize in order.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.GraphQLInt
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.GraphQLString
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.Mutation
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.XSRegisterUnprotectedHomeEvent

public object MkRegisterUnprotectedHomeEventSelections {
  /**
   * All of these fields are flat scalars. "latitude" and "longitude" are typed as GraphQLString,
   * while "radius" is GraphQLInt, so the three location values do not share one type.
   */
  private val responseFields: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "res",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "msg",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "serviceStatus",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "latitude",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "longitude",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "radius",
      type = GraphQLInt.type
    ).build(),
  )

  /**
   * Each argument definition from Mutation is bound to the operation variable of the same name, so
   * the four names must match the variables the operation declares.
   */
  private val rootSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "xSRegisterUnprotectedHomeEvent",
      type = XSRegisterUnprotectedHomeEvent.type
    ).arguments(
      arguments = listOf(
        CompiledArgument.Builder(Mutation.__xSRegisterUnprotectedHomeEvent_eventType)
          .value(CompiledVariable("eventType")).build(),
        CompiledArgument.Builder(Mutation.__xSRegisterUnprotectedHomeEvent_numinst)
          .value(CompiledVariable("numinst")).build(),
        CompiledArgument.Builder(Mutation.__xSRegisterUnprotectedHomeEvent_token)
          .value(CompiledVariable("token")).build(),
        CompiledArgument.Builder(Mutation.__xSRegisterUnprotectedHomeEvent_uuid)
          .value(CompiledVariable("uuid")).build(),
      )
    ).selections(
      selections = responseFields
    ).build(),
  )

  /**
   * Holds the same list instance as rootSelections.
   */
  public val __root: List<CompiledSelection> = rootSelections
}
