/*
 * Describes, as Apollo compiled selections, the mutation "xSSendRedButtonSos", which passes its
 * payload through one "input" variable and reads only "res" and "msg" from the XSCommonResponse
 * result.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.GraphQLString
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.Mutation
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.XSCommonResponse

public object MkSendRedButtonSosSelections {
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
   * Uses the same XSCommonResponse result type as the cancel and restore mutations but keeps its
   * own responseFields list. The single argument binds to the operation variable "input".
   */
  private val rootSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "xSSendRedButtonSos",
      type = XSCommonResponse.type
    ).arguments(
      arguments = listOf(
        CompiledArgument.Builder(Mutation.__xSSendRedButtonSos_input)
          .value(CompiledVariable("input")).build(),
      )
    ).selections(
      selections = responseFields
    ).build(),
  )

  public val __root: List<CompiledSelection> = rootSelections
}
