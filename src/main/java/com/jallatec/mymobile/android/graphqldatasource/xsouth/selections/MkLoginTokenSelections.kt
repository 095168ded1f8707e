/*
 * Describes, as Apollo compiled selections, the mutation "xSLoginToken", which passes sixteen
 * variables as arguments. It reads back seven fields: "res", "msg", "hash" and "refreshToken",
 * plus three booleans. loginTokenFields is declared before rootSelections because object
 * properties initialize in declaration order and the root field embeds it.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.GraphQLBoolean
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.GraphQLString
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.Mutation
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.XSLoginToken

public object MkLoginTokenSelections {
  /**
   * A flat selection with no nested objects: four string fields followed by the boolean flags
   * "legals", "changePassword" and "needDeviceAuthorization".
   */
  private val loginTokenFields: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "res",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "msg",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "hash",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "refreshToken",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "legals",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "changePassword",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "needDeviceAuthorization",
      type = GraphQLBoolean.type
    ).build(),
  )

  /**
   * The arguments are listed in alphabetical order of name, from "callby" to "uuid". Each one
   * binds a Mutation argument definition to an operation variable with an identical name. Adding
   * an argument therefore needs both a definition on Mutation and a variable of the same name in
   * the operation, since the CompiledVariable is looked up only by that name.
   */
  private val rootSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "xSLoginToken",
      type = XSLoginToken.type
    ).arguments(
      arguments = listOf(
        CompiledArgument.Builder(Mutation.__xSLoginToken_callby)
          .value(CompiledVariable("callby")).build(),
        CompiledArgument.Builder(Mutation.__xSLoginToken_country)
          .value(CompiledVariable("country")).build(),
        CompiledArgument.Builder(Mutation.__xSLoginToken_deviceBrand)
          .value(CompiledVariable("deviceBrand")).build(),
        CompiledArgument.Builder(Mutation.__xSLoginToken_deviceName)
          .value(CompiledVariable("deviceName")).build(),
        CompiledArgument.Builder(Mutation.__xSLoginToken_deviceOsVersion)
          .value(CompiledVariable("deviceOsVersion")).build(),
        CompiledArgument.Builder(Mutation.__xSLoginToken_deviceResolution)
          .value(CompiledVariable("deviceResolution")).build(),
        CompiledArgument.Builder(Mutation.__xSLoginToken_deviceType)
          .value(CompiledVariable("deviceType")).build(),
        CompiledArgument.Builder(Mutation.__xSLoginToken_deviceUseBiometric)
          .value(CompiledVariable("deviceUseBiometric")).build(),
        CompiledArgument.Builder(Mutation.__xSLoginToken_deviceVersion)
          .value(CompiledVariable("deviceVersion")).build(),
        CompiledArgument.Builder(Mutation.__xSLoginToken_id)
          .value(CompiledVariable("id")).build(),
        CompiledArgument.Builder(Mutation.__xSLoginToken_idDevice)
          .value(CompiledVariable("idDevice")).build(),
        CompiledArgument.Builder(Mutation.__xSLoginToken_idDeviceOblazo)
          .value(CompiledVariable("idDeviceOblazo")).build(),
        CompiledArgument.Builder(Mutation.__xSLoginToken_lang)
          .value(CompiledVariable("lang")).build(),
        CompiledArgument.Builder(Mutation.__xSLoginToken_password)
          .value(CompiledVariable("password")).build(),
        CompiledArgument.Builder(Mutation.__xSLoginToken_user)
          .value(CompiledVariable("user")).build(),
        CompiledArgument.Builder(Mutation.__xSLoginToken_uuid)
          .value(CompiledVariable("uuid")).build(),
      )
    ).selections(
      selections = loginTokenFields
    ).build(),
  )

  /**
   * Holds the same list instance as rootSelections.
   */
  public val __root: List<CompiledSelection> = rootSelections
}
