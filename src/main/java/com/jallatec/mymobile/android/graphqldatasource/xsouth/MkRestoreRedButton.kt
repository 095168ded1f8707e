/*
 * Describes a two-variable GraphQL mutation for the Apollo Kotlin client. It follows the same path
 * as the other operation in this package. Variables are written by the generated variables
 * adapter, the document and id identify the request, and the reply is parsed into Data by the
 * response adapter along the selections given by rootField.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jallatec.mymobile.android.graphqldatasource.xsouth.adapter.MkRestoreRedButton_ResponseAdapter
import com.jallatec.mymobile.android.graphqldatasource.xsouth.adapter.MkRestoreRedButton_VariablesAdapter
import com.jallatec.mymobile.android.graphqldatasource.xsouth.selections.MkRestoreRedButtonSelections

/**
 * Both token and idDevice are required, matching the String! declarations in the document.
 */
public data class MkRestoreRedButton(
  val token: String,
  val idDevice: String,
) : Mutation<MkRestoreRedButton.Data> {

  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The adapter reads token and idDevice from this instance.
    MkRestoreRedButton_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  public override fun adapter(): Adapter<Data> = MkRestoreRedButton_ResponseAdapter.Data.obj()

  /**
   * The selection tree attached here must match the res and msg fields requested in
   * OPERATION_DOCUMENT.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.jallatec.mymobile.android.graphqldatasource.xsouth.type.Mutation.type
  ).selections(MkRestoreRedButtonSelections.__root).build()

  /**
   * A null xSRestoreRedButton in the reply is kept as null here rather than treated as an error.
   */
  public data class Data(
    public val xSRestoreRedButton: XSRestoreRedButton?,
  ) : Mutation.Data

  /**
   * Only the res and msg strings come back, and either may be null.
   */
  public data class XSRestoreRedButton(
    public val res: String?,
    public val msg: String?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "ff698915dff5c7ad45463c256042df05d3007e5409501837e6a171d5494f8496"

    public val OPERATION_DOCUMENT: String
      get() = "mutation mkRestoreRedButton(\$token: String!, \$idDevice: String!) { xSRestoreRedButton(token: \$token, idDevice: \$idDevice) { res msg } }"

    public const val OPERATION_NAME: String = "mkRestoreRedButton"
  }
}
