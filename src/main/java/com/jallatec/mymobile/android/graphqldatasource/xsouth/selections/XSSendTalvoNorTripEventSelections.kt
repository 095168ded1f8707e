/*
 * Builds the selection tree for the xSSendTalvoNorTripEvent mutation field once and returns it
 * through __root. It has the same shape as the event selections, except that deviceUuid replaces
 * eventType among the four arguments. Each argument resolves from the operation variable bearing
 * its name.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.GraphQLString
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.Mutation
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.XSCommonResponse

public object XSSendTalvoNorTripEventSelections {
  private val responseFields: List<CompiledField> =
    listOf(
      CompiledField.Builder(
        name = "res",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "msg",
        type = GraphQLString.type
      ).build()
    )

  /**
   * Here input is passed whole as one variable rather than split into per-field variables, so the
   * caller builds the complete input object itself.
   */
  private val rootSelections: List<CompiledSelection> =
    listOf(CompiledField.Builder(
        name = "xSSendTalvoNorTripEvent",
        type = XSCommonResponse.type
      )
      .arguments(listOf(
        CompiledArgument.Builder(
          Mutation.__xSSendTalvoNorTripEvent_deviceUuid
        ).value(CompiledVariable("deviceUuid")).build(),
        CompiledArgument.Builder(
          Mutation.__xSSendTalvoNorTripEvent_input
        ).value(CompiledVariable("input")).build(),
        CompiledArgument.Builder(
          Mutation.__xSSendTalvoNorTripEvent_numinst
        ).value(CompiledVariable("numinst")).build(),
        CompiledArgument.Builder(
          Mutation.__xSSendTalvoNorTripEvent_token
        ).value(CompiledVariable("token")).build()
      ))
      .selections(responseFields)
      .build())

  /**
   * This getter has no logic of its own; the same list is returned on every read.
   */
  public val __root: List<CompiledSelection>
    get() = rootSelections
}
