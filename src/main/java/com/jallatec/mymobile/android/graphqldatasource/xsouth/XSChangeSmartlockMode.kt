/*
 * Describes the GraphQL mutation that changes a smart lock device's mode through Apollo. The five
 * constructor values are all required variables and are written by the generated variables
 * adapter, and the response adapter turns the reply into Data. id(), document() and name() return
 * the companion object's constants.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jallatec.mymobile.android.graphqldatasource.xsouth.adapter.XSChangeSmartlockMode_ResponseAdapter
import com.jallatec.mymobile.android.graphqldatasource.xsouth.adapter.XSChangeSmartlockMode_VariablesAdapter
import com.jallatec.mymobile.android.graphqldatasource.xsouth.selections.XSChangeSmartlockModeSelections

data class XSChangeSmartlockMode(
  val numinst: String,
  val panel: String,
  val deviceId: String,
  val deviceType: String,
  val lock: Boolean,
) : Mutation<XSChangeSmartlockMode.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.jallatec.mymobile.android.graphqldatasource.xsouth.type.Mutation.type
    ).selections(selections = XSChangeSmartlockModeSelections.__root).build()

  override fun adapter(): Adapter<Data> =
      XSChangeSmartlockMode_ResponseAdapter.Data.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ): Unit = XSChangeSmartlockMode_VariablesAdapter.serializeVariables(writer, this,
      customScalarAdapters, withDefaultValues)

  /**
   * Shares the outer class's name; inside the outer class this simple name refers to this result
   * type, which holds the nullable res, msg and referenceId strings.
   */
  data class XSChangeSmartlockMode(
    val res: String?,
    val msg: String?,
    val referenceId: String?,
  )

  /**
   * Its field is typed with the nested result class above, not the mutation, and may be null when
   * the reply carries no result.
   */
  data class Data(
    val xSChangeSmartlockMode: XSChangeSmartlockMode?,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "6efef9d527392df42b2b5d1a7a61e652c71b194e997d560db1916528aa8c35b1"

    /**
     * Declared with a getter, so the string is returned on each access; the backslashes stop
     * Kotlin from reading $ as a string template.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation xSChangeSmartlockMode(\$numinst: String!, \$panel: String!, \$deviceId: String!, \$deviceType: String!, \$lock: Boolean!) { xSChangeSmartlockMode(numinst: \$numinst, panel: \$panel, deviceId: \$deviceId, deviceType: \$deviceType, lock: \$lock) { res msg referenceId } }"

    const val OPERATION_NAME: String = "xSChangeSmartlockMode"
  }
}
