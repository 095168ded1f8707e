/*
 * Describes the xSDisarmPanel mutation field, which takes numinst, panel and request and selects
 * res, msg and referenceId. Its argument definitions come from Mutation rather than Query, and
 * SelectionBuilders.rootSelections joins the pieces into __root.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.selections

import helpers.SelectionBuilders

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.GraphQLString
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.Mutation
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.XSArmDisarmResponse

internal object DisarmPanelSelections {
  /**
   * All three subfields are nullable GraphQLString.
   */
  private val fields: List<CompiledField> = listOf(
      CompiledField.Builder(
        name = "res",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "msg",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "referenceId",
        type = GraphQLString.type
      ).build()
  )

  /**
   * The root type XSArmDisarmResponse is not wrapped in notNull, unlike the polling status roots
   * in ArmStatusSelections and DisarmStatusSelections.
   */
  val __root: List<CompiledSelection> = SelectionBuilders.rootSelections(
    arrayOf(
      SelectionBuilders.argument("numinst", CompiledArgument.Builder(Mutation.__xSDisarmPanel_numinst)),
      SelectionBuilders.argument("panel", CompiledArgument.Builder(Mutation.__xSDisarmPanel_panel)),
      SelectionBuilders.argument("request", CompiledArgument.Builder(Mutation.__xSDisarmPanel_request))
    ),
    CompiledField.Builder(
      name = "xSDisarmPanel",
      type = XSArmDisarmResponse.type
    ),
    fields
  )
}
