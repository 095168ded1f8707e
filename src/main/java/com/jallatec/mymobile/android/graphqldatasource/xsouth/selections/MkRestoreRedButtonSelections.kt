/*
 * Describes, as Apollo compiled selections, the mutation "xSRestoreRedButton". It binds the
 * "idDevice" and "token" operation variables to its two arguments and reads only "res" and "msg"
 * from the XSCommonResponse result.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.GraphQLString
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.Mutation
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.XSCommonResponse

public object MkRestoreRedButtonSelections {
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
   * responseFields sits above this list because object properties initialize in declaration order
   * and this root field embeds it as its selection set.
   */
  private val rootSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "xSRestoreRedButton",
      type = XSCommonResponse.type
    ).arguments(
      arguments = listOf(
        CompiledArgument.Builder(Mutation.__xSRestoreRedButton_idDevice)
          .value(CompiledVariable("idDevice")).build(),
        CompiledArgument.Builder(Mutation.__xSRestoreRedButton_token)
          .value(CompiledVariable("token")).build(),
      )
    ).selections(
      selections = responseFields
    ).build(),
  )

  public val __root: List<CompiledSelection> = rootSelections
}
