/*
 * Describes one GraphQL arm-panel mutation for Apollo. The constructor values become the
 * operation's variables, and serializeVariables hands them to the generated variables adapter,
 * while document() and id() supply the query text and its identifier. adapter() reads the reply
 * into Data, whose single nullable field carries the res, msg and referenceId strings.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jallatec.mymobile.android.graphqldatasource.xsouth.adapter.XSArmPanel_ResponseAdapter
import com.jallatec.mymobile.android.graphqldatasource.xsouth.adapter.XSArmPanel_VariablesAdapter
import com.jallatec.mymobile.android.graphqldatasource.xsouth.selections.XSArmPanelSelections
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.ArmCodeRequest

data class XSArmPanel(
  val numinst: String,
  val request: ArmCodeRequest,
  val panel: String,
  val armAndLock: Optional<Boolean?> = Optional.Absent,
) : Mutation<XSArmPanel.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Roots the selection tree at a field named "data" of the schema's Mutation type, with the
   * xSArmPanel selections under it.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.jallatec.mymobile.android.graphqldatasource.xsouth.type.Mutation.type
    ).selections(selections = XSArmPanelSelections.__root).build()

  override fun adapter(): Adapter<Data> = XSArmPanel_ResponseAdapter.Data.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ): Unit = XSArmPanel_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)

  /**
   * All three fields are nullable, so a reply may leave any of them out.
   */
  data class XSArmPanel_2(
    val res: String?,
    val msg: String?,
    val referenceId: String?,
  )

  /**
   * Holds the nested result type, not the mutation; it stays null when the server returns no
   * result.
   */
  data class Data(
    val xSArmPanel: XSArmPanel_2?,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "48e2f5c9215a87f1337882debde5d6f96f9d1f4f33183937944a62f589867ad1"

    val OPERATION_DOCUMENT: String
      get() = "mutation xSArmPanel(\$numinst: String!, \$request: ArmCodeRequest!, \$panel: String!, \$armAndLock: Boolean) { xSArmPanel(numinst: \$numinst, request: \$request, panel: \$panel, armAndLock: \$armAndLock) { res msg referenceId } }"

    const val OPERATION_NAME: String = "xSArmPanel"
  }
}
