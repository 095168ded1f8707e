/*
 * Describes the xSCheckAlarm query field, which takes a numinst and a panel argument and selects
 * res, msg and referenceId. SelectionBuilders.rootSelections joins these pieces into __root.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.selections

import helpers.SelectionBuilders

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.GraphQLString
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.Query
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.XSCommonPollingResponse

internal object CheckAlarmSelections {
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
   * The root type XSCommonPollingResponse is not wrapped in notNull, so the whole field may be
   * null.
   */
  val __root: List<CompiledSelection> = SelectionBuilders.rootSelections(
    arrayOf(
      SelectionBuilders.argument("numinst", CompiledArgument.Builder(Query.__xSCheckAlarm_numinst)),
      SelectionBuilders.argument("panel", CompiledArgument.Builder(Query.__xSCheckAlarm_panel))
    ),
    CompiledField.Builder(
      name = "xSCheckAlarm",
      type = XSCommonPollingResponse.type
    ),
    fields
  )
}
