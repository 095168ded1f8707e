/*
 * Describes the xSArmStatus query field: which arguments it takes and which scalar subfields are
 * read from it. The six subfield definitions in fields are built once. __root passes them to
 * SelectionBuilders.rootSelections together with the argument entries and the root field builder.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.selections

import helpers.SelectionBuilders

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.GraphQLString
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.Query
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.XSArmDisarmPollingStatus

internal object ArmStatusSelections {
  /**
   * All six subfields are GraphQLString and none is wrapped in notNull, so each of them may be
   * null in a response. numinst is selected here and is also passed as an argument.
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
        name = "numinst",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "requestId",
        type = GraphQLString.type
      ).build()
  )

  /**
   * Each argument refers to its definition held on Query, and the entries are listed in
   * alphabetical order. The root field is declared notNull, unlike the nullable roots in
   * CheckAlarmSelections and CheckAlarmStatusSelections.
   */
  val __root: List<CompiledSelection> = SelectionBuilders.rootSelections(
    arrayOf(
      SelectionBuilders.argument("armAndLock", CompiledArgument.Builder(Query.__xSArmStatus_armAndLock)),
      SelectionBuilders.argument("counter", CompiledArgument.Builder(Query.__xSArmStatus_counter)),
      SelectionBuilders.argument("numinst", CompiledArgument.Builder(Query.__xSArmStatus_numinst)),
      SelectionBuilders.argument("panel", CompiledArgument.Builder(Query.__xSArmStatus_panel)),
      SelectionBuilders.argument("referenceId", CompiledArgument.Builder(Query.__xSArmStatus_referenceId))
    ),
    CompiledField.Builder(
      name = "xSArmStatus",
      type = XSArmDisarmPollingStatus.type.notNull()
    ),
    fields
  )
}
