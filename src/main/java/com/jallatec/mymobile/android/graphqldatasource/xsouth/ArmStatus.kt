/*
 * Defines the ArmStatus GraphQL query as an Apollo Query. It carries five variables and exposes
 * the operation text, name and id. It hands variable serialization and response parsing to the
 * generated ArmStatus adapters. The parsed result is a Data holding one XSArmStatus.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jallatec.mymobile.android.graphqldatasource.xsouth.adapter.ArmStatus_ResponseAdapter
import com.jallatec.mymobile.android.graphqldatasource.xsouth.adapter.ArmStatus_VariablesAdapter
import com.jallatec.mymobile.android.graphqldatasource.xsouth.selections.ArmStatusSelections

/**
 * numinst, panel, referenceId and counter are required. armAndLock defaults to Optional.Absent,
 * which leaves the variable unset, unlike Optional.Present(null).
 */
public data class ArmStatus(
  public val numinst: String,
  public val panel: String,
  public val referenceId: String,
  public val counter: Int,
  public val armAndLock: Optional<Boolean?> = Optional.Absent,
) : Query<ArmStatus.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // withDefaultValues is passed through unchanged, so the adapter decides how defaulted
    // variables are written.
    ArmStatus_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  public override fun adapter(): Adapter<Data> = ArmStatus_ResponseAdapter.Data.obj()

  /**
   * Builds the compiled selection tree rooted at the schema's Query type from ArmStatusSelections,
   * mirroring the fields in OPERATION_DOCUMENT.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.jallatec.mymobile.android.graphqldatasource.xsouth.type.Query.type
  ).selections(selections = ArmStatusSelections.__root).build()

  /**
   * Data requires a non-null xSArmStatus, while every field inside XSArmStatus is nullable.
   */
  public data class Data(
    public val xSArmStatus: XSArmStatus,
  ) : Query.Data

  public data class XSArmStatus(
    public val res: String?,
    public val msg: String?,
    public val status: String?,
    public val protomResponse: String?,
    public val numinst: String?,
    public val requestId: String?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "0e52342663ced35cf528564dd6a07677fd4d081b32c04c055f107885df19ae36"

    /**
     * OperationAuthRegistryImpl looks up this name. "ArmStatus" is in none of its sets, so it
     * resolves to WithHash.
     */
    public const val OPERATION_NAME: String = "ArmStatus"

    /**
     * This is a getter, so the string is rebuilt on each read. ${'$'} yields a literal dollar
     * sign, so the GraphQL variable markers are not read as Kotlin templates.
     */
    public val OPERATION_DOCUMENT: String
      get() =
        "query ArmStatus(${'$'}numinst: String!, ${'$'}panel: String!, ${'$'}referenceId: String!, ${'$'}counter: Int!, ${'$'}armAndLock: Boolean) { xSArmStatus(numinst: ${'$'}numinst, panel: ${'$'}panel, referenceId: ${'$'}referenceId, counter: ${'$'}counter, armAndLock: ${'$'}armAndLock) { res msg status protomResponse numinst requestId } }"
  }
}
