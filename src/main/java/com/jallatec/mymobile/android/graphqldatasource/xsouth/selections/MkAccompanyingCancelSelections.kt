/*
 * Describes, as Apollo compiled selections, the mutation "xSAccompanyingCancel", which sends five
 * variables and reads back only the string fields "res" and "msg" of an XSCommonResponse.
 * responseFields is declared before rootSelections because object properties initialize in order
 * and the root field embeds it.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.GraphQLString
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.Mutation
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.XSCommonResponse

public object MkAccompanyingCancelSelections {
  private val responseFields: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "res",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "msg",
      type = GraphQLString.type
    ).build(),
  )

  /**
   * Each argument pairs a definition taken from Mutation with a CompiledVariable of the same name.
   * The variable names are batteryLevel, idDevice, locationX, locationY and token. Each value is
   * looked up by that name among the operation's variables, so renaming only one side breaks the
   * binding.
   */
  private val rootSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "xSAccompanyingCancel",
      type = XSCommonResponse.type
    ).arguments(
      arguments = listOf(
        CompiledArgument.Builder(Mutation.__xSAccompanyingCancel_batteryLevel)
          .value(CompiledVariable("batteryLevel")).build(),
        CompiledArgument.Builder(Mutation.__xSAccompanyingCancel_idDevice)
          .value(CompiledVariable("idDevice")).build(),
        CompiledArgument.Builder(Mutation.__xSAccompanyingCancel_locationX)
          .value(CompiledVariable("locationX")).build(),
        CompiledArgument.Builder(Mutation.__xSAccompanyingCancel_locationY)
          .value(CompiledVariable("locationY")).build(),
        CompiledArgument.Builder(Mutation.__xSAccompanyingCancel_token)
          .value(CompiledVariable("token")).build(),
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
