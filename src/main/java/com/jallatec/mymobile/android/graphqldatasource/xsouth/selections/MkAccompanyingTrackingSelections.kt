/*
 * Describes, as Apollo compiled selections, the mutation "xSAccompanyingTracking", which takes its
 * whole payload through a single "input" variable and selects only "res" and "msg" from the
 * response.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.GraphQLString
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.Mutation
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.XSAccompanyingTrackingResponse

public object MkAccompanyingTrackingSelections {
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
   * The one argument binds the Mutation argument definition to the operation variable "input".
   * responseFields is declared above this list because object properties initialize in declaration
   * order.
   */
  private val rootSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "xSAccompanyingTracking",
      type = XSAccompanyingTrackingResponse.type
    ).arguments(
      arguments = listOf(
        CompiledArgument.Builder(Mutation.__xSAccompanyingTracking_input)
          .value(CompiledVariable("input")).build(),
      )
    ).selections(
      selections = responseFields
    ).build(),
  )

  public val __root: List<CompiledSelection> = rootSelections
}
