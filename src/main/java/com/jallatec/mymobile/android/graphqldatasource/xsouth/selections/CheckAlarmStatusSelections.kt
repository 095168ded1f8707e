/*
 * Describes the xSCheckAlarmStatus query field with five arguments and six subfields. The subfield
 * list is built first, and __root then passes it to SelectionBuilders.rootSelections along with
 * the argument entries and the root field builder.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.selections

import helpers.SelectionBuilders

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.Datetime
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.GraphQLString
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.Query
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.XSAlarmStatus

internal object CheckAlarmStatusSelections {
  /**
   * protomResponseDate is the only subfield typed as Datetime, while the other five are
   * GraphQLString. None of them is notNull, and numinst appears both as a subfield and as an
   * argument.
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
        name = "status",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "numinst",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "protomResponse",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "protomResponseDate",
        type = Datetime.type
      ).build()
  )

  /**
   * The five arguments, from idService to referenceId, are listed alphabetically, and each refers
   * to its definition on Query. The root XSAlarmStatus type is nullable.
   */
  val __root: List<CompiledSelection> = SelectionBuilders.rootSelections(
    arrayOf(
      SelectionBuilders.argument("idService", CompiledArgument.Builder(Query.__xSCheckAlarmStatus_idService)),
      SelectionBuilders.argument("instIbs", CompiledArgument.Builder(Query.__xSCheckAlarmStatus_instIbs)),
      SelectionBuilders.argument("numinst", CompiledArgument.Builder(Query.__xSCheckAlarmStatus_numinst)),
      SelectionBuilders.argument("panel", CompiledArgument.Builder(Query.__xSCheckAlarmStatus_panel)),
      SelectionBuilders.argument("referenceId", CompiledArgument.Builder(Query.__xSCheckAlarmStatus_referenceId))
    ),
    CompiledField.Builder(
      name = "xSCheckAlarmStatus",
      type = XSAlarmStatus.type
    ),
    fields
  )
}
