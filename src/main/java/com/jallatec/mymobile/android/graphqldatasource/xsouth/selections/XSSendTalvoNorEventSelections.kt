/*
 * Builds the selection tree for the xSSendTalvoNorEvent mutation field and exposes it unchanged
 * through __root. The field takes four arguments, eventType, input, numinst and token, and each is
 * bound whole to the operation variable of the same name. The response reads back the two string
 * leaves res and msg.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.GraphQLString
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.Mutation
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.XSCommonResponse

public object XSSendTalvoNorEventSelections {
  /**
   * Must be declared before rootSelections, which reads it while the object initialises;
   * reordering would hand a null list to the builder.
   */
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

  private val rootSelections: List<CompiledSelection> =
    listOf(CompiledField.Builder(
        name = "xSSendTalvoNorEvent",
        type = XSCommonResponse.type
      )
      .arguments(listOf(
        CompiledArgument.Builder(
          Mutation.__xSSendTalvoNorEvent_eventType
        ).value(CompiledVariable("eventType")).build(),
        CompiledArgument.Builder(
          Mutation.__xSSendTalvoNorEvent_input
        ).value(CompiledVariable("input")).build(),
        CompiledArgument.Builder(
          Mutation.__xSSendTalvoNorEvent_numinst
        ).value(CompiledVariable("numinst")).build(),
        CompiledArgument.Builder(
          Mutation.__xSSendTalvoNorEvent_token
        ).value(CompiledVariable("token")).build()
      ))
      .selections(responseFields)
      .build())

  /**
   * Returns the list built at initialisation, so every read yields the same instance.
   */
  public val __root: List<CompiledSelection>
    get() = rootSelections
}
