/*
 * Defines a GraphQL mutation that sends a token, a device id, two location strings and a battery
 * level, and gets back res and msg strings. The five constructor properties are the mutation's
 * variables. serializeVariables passes the whole object to the variables adapter, which writes
 * them as JSON, and adapter() parses the reply into Data. Because this is a data class, two
 * instances with the same five values are equal and hash alike, unlike the variable-free
 * Installations query.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jallatec.mymobile.android.graphqldatasource.xsouth.adapter.MkAccompanyingCancel_ResponseAdapter
import com.jallatec.mymobile.android.graphqldatasource.xsouth.adapter.MkAccompanyingCancel_VariablesAdapter
import com.jallatec.mymobile.android.graphqldatasource.xsouth.selections.MkAccompanyingCancelSelections

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName", "RedundantVisibilityModifier",
    "RedundantUnitReturnType", "IncorrectFormatting", "DEPRECATION")
/**
 * All five properties are non-null, matching the String! and Int! variable types declared in
 * OPERATION_DOCUMENT.
 */
public data class MkAccompanyingCancel(
  public val token: String,
  public val idDevice: String,
  public val locationX: String,
  public val locationY: String,
  public val batteryLevel: Int,
) : Mutation<MkAccompanyingCancel.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Passes this object so the adapter reads the five properties from it, and forwards
    // withDefaultValues unchanged.
    MkAccompanyingCancel_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = MkAccompanyingCancel_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.jallatec.mymobile.android.graphqldatasource.xsouth.type.Mutation.type
  ).selections(    MkAccompanyingCancelSelections.__root
  ).build()

  /**
   * The field is nullable, so a null mutation result parses to Data(null) instead of throwing.
   */
  public data class Data(
    public val xSAccompanyingCancel: XSAccompanyingCancel?,
  ) : Mutation.Data

  public data class XSAccompanyingCancel(
    public val res: String?,
    public val msg: String?,
  )

  public companion object {
    public const val OPERATION_NAME: String = "mkAccompanyingCancel"

    /**
     * Inside the raw string, ${'$'} yields a literal dollar sign, because a bare $ followed by a
     * name would start a Kotlin template. The sent text therefore reads $token, $idDevice and so
     * on.
     */
    public val OPERATION_DOCUMENT: String
      get() = """mutation mkAccompanyingCancel(${'$'}token: String!, ${'$'}idDevice: String!, ${'$'}locationX: String!, ${'$'}locationY: String!, ${'$'}batteryLevel: Int!) { xSAccompanyingCancel(token: ${'$'}token, idDevice: ${'$'}idDevice, locationX: ${'$'}locationX, locationY: ${'$'}locationY, batteryLevel: ${'$'}batteryLevel) { res msg } }"""

    /**
     * This fixed string is what id() returns, and it is a constant rather than something computed
     * from the document at runtime.
     */
    public const val OPERATION_ID: String =
        "aadb6106fad2d72a01723200d7d2fad793c6ccec6563aa67457ddc5900b3f59f"
  }
}
