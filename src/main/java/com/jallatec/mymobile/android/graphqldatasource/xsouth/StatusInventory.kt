/*
 * Defines a GraphQL query that takes one required numinst and reads a status record for it. The
 * id, text and name come from the companion constants. The variables adapter writes numinst into
 * the request, the response adapter builds Data and its XSStatus, and rootField links the root
 * "data" field to the selection set.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.jallatec.mymobile.android.graphqldatasource.xsouth.adapter.StatusInventory_ResponseAdapter
import com.jallatec.mymobile.android.graphqldatasource.xsouth.adapter.StatusInventory_VariablesAdapter
import com.jallatec.mymobile.android.graphqldatasource.xsouth.selections.StatusInventorySelections

data class StatusInventory(
  val numinst: String
) : Query<StatusInventory.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Passes this instance so numinst can be read as the only variable, and forwards
    // withDefaultValues unchanged.
    StatusInventory_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = StatusInventory_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.jallatec.mymobile.android.graphqldatasource.xsouth.type.Query.type
  )
    .selections(StatusInventorySelections.__root)
    .build()

  /**
   * xSStatus is declared non-null, unlike the root field of the streaming query, though its four
   * fields may still be null.
   */
  data class Data(
    val xSStatus: XSStatus
  ) : Query.Data

  data class XSStatus(
    val res: String?,
    val msg: String?,
    val status: String?,
    val timestampUpdate: String?
  )

  companion object {
    const val OPERATION_ID: String = "f8fe213d2d7692b09f232cf2b3898ce46d2035ff2fc6ceea77782085c0541155"

    val OPERATION_DOCUMENT: String =
        "query StatusInventory(\$numinst: String!) { xSStatus(numinst: \$numinst) { res msg status timestampUpdate } }"

    const val OPERATION_NAME: String = "StatusInventory"
  }
}
