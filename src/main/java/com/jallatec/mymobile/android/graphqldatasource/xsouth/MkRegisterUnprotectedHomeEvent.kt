/*
 * Describes one GraphQL mutation for the Apollo Kotlin client. The constructor values are its
 * variables, and the operation is identified by a fixed id, document text and name from the
 * companion object. The client writes the variables through the generated variables adapter and
 * sends the document. It then reads the reply into Data through the response adapter, using the
 * selection tree that rootField attaches under the Mutation type.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jallatec.mymobile.android.graphqldatasource.xsouth.adapter.MkRegisterUnprotectedHomeEvent_ResponseAdapter
import com.jallatec.mymobile.android.graphqldatasource.xsouth.adapter.MkRegisterUnprotectedHomeEvent_VariablesAdapter
import com.jallatec.mymobile.android.graphqldatasource.xsouth.selections.MkRegisterUnprotectedHomeEventSelections
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.UnprotectedHomeEventType

/**
 * All four variables are non-null, matching the String! and UnprotectedHomeEventType! declarations
 * in the document.
 */
public data class MkRegisterUnprotectedHomeEvent(
  val numinst: String,
  val uuid: String,
  val token: String,
  val eventType: UnprotectedHomeEventType,
) : Mutation<MkRegisterUnprotectedHomeEvent.Data> {

  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Passes this so the adapter reads the constructor properties, and forwards withDefaultValues
    // unchanged.
    MkRegisterUnprotectedHomeEvent_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  public override fun adapter(): Adapter<Data> = MkRegisterUnprotectedHomeEvent_ResponseAdapter.Data.obj()

  /**
   * Builds a root field named "data" whose selections come from the generated selection tree;
   * these must stay in step with the fields in OPERATION_DOCUMENT.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.jallatec.mymobile.android.graphqldatasource.xsouth.type.Mutation.type
  ).selections(MkRegisterUnprotectedHomeEventSelections.__root).build()

  /**
   * The field is nullable, so a null result for the mutation field yields Data holding null.
   */
  public data class Data(
    public val xSRegisterUnprotectedHomeEvent: XSRegisterUnprotectedHomeEvent?,
  ) : Mutation.Data

  /**
   * Holds the six fields selected in the document, all nullable. Only radius is an Int; the
   * coordinates arrive as strings.
   */
  public data class XSRegisterUnprotectedHomeEvent(
    public val res: String?,
    public val msg: String?,
    public val serviceStatus: String?,
    public val latitude: String?,
    public val longitude: String?,
    public val radius: Int?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "37e185d85a29ba5d0df28c54f3a438cab7f887ec47f942ef43d86b107ec96403"

    public val OPERATION_DOCUMENT: String
      get() = "mutation mkRegisterUnprotectedHomeEvent(\$numinst: String!, \$uuid: String!, \$token: String!, \$eventType: UnprotectedHomeEventType!) { xSRegisterUnprotectedHomeEvent(numinst: \$numinst, uuid: \$uuid, token: \$token, eventType: \$eventType) { res msg serviceStatus latitude longitude radius } }"

    public const val OPERATION_NAME: String = "mkRegisterUnprotectedHomeEvent"
  }
}
