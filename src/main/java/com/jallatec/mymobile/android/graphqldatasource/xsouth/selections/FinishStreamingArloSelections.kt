/*
 * Describes the xSFinishStreamingArloCustom query field, which takes four arguments and selects
 * res and msg. The root field name carries a Custom suffix that the object name lacks, so code
 * that searches by field name should use the string in the root builder.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.selections

import helpers.SelectionBuilders

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.GraphQLString
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.Query
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.XSCommonResponse

internal object FinishStreamingArloSelections {
  /**
   * Both subfields are nullable GraphQLString, the same pair that EmailPaymentStatusSelections
   * selects.
   */
  private val fields: List<CompiledField> = listOf(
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
   * Each argument refers to a Query definition whose name includes the full field name, and the
   * entries are listed alphabetically. The root type XSCommonResponse is nullable.
   */
  val __root: List<CompiledSelection> = SelectionBuilders.rootSelections(
    arrayOf(
      SelectionBuilders.argument("durationInSeconds", CompiledArgument.Builder(Query.__xSFinishStreamingArloCustom_durationInSeconds)),
      SelectionBuilders.argument("numinst", CompiledArgument.Builder(Query.__xSFinishStreamingArloCustom_numinst)),
      SelectionBuilders.argument("reason", CompiledArgument.Builder(Query.__xSFinishStreamingArloCustom_reason)),
      SelectionBuilders.argument("sdSessionId", CompiledArgument.Builder(Query.__xSFinishStreamingArloCustom_sdSessionId))
    ),
    CompiledField.Builder(
      name = "xSFinishStreamingArloCustom",
      type = XSCommonResponse.type
    ),
    fields
  )
}
