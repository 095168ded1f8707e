/*
 * Describes the xSDisarmStatus query field with four arguments and six subfields. The list of
 * fields is built first, and __root then passes it to SelectionBuilders.rootSelections together
 * with the argument entries and the root field builder.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.selections

import helpers.SelectionBuilders

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.Datetime
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.GraphQLString
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.Query
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.XSArmDisarmPollingStatus

internal object DisarmStatusSelections {
  /**
   * This list matches the subfields in ArmStatusSelections except that protomResponseDate, typed
   * as Datetime, takes the place of numinst. Every subfield is nullable.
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
        name = "protomResponse",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "protomResponseDate",
        type = Datetime.type
      ).build(),
      CompiledField.Builder(
        name = "requestId",
        type = GraphQLString.type
      ).build()
  )

  /**
   * The arguments are the ones in ArmStatusSelections without armAndLock, again in alphabetical
   * order. The root shares the XSArmDisarmPollingStatus type and is likewise wrapped in notNull.
   */
  val __root: List<CompiledSelection> = SelectionBuilders.rootSelections(
    arrayOf(
      SelectionBuilders.argument("counter", CompiledArgument.Builder(Query.__xSDisarmStatus_counter)),
      SelectionBuilders.argument("numinst", CompiledArgument.Builder(Query.__xSDisarmStatus_numinst)),
      SelectionBuilders.argument("panel", CompiledArgument.Builder(Query.__xSDisarmStatus_panel)),
      SelectionBuilders.argument("referenceId", CompiledArgument.Builder(Query.__xSDisarmStatus_referenceId))
    ),
    CompiledField.Builder(
      name = "xSDisarmStatus",
      type = XSArmDisarmPollingStatus.type.notNull()
    ),
    fields
  )
}
