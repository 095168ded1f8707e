/*
 * Defines one GraphQL mutation for the Apollo Kotlin client: it carries a RedButtonSosInput and
 * supplies the operation's id, name and query text. Apollo calls serializeVariables to write the
 * input as the $input variable, then reads the reply through adapter() into Data, whose nullable
 * xSSendRedButtonSos holds the res and msg strings.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jallatec.mymobile.android.graphqldatasource.xsouth.adapter.MkSendRedButtonSos_ResponseAdapter
import com.jallatec.mymobile.android.graphqldatasource.xsouth.adapter.MkSendRedButtonSos_VariablesAdapter
import com.jallatec.mymobile.android.graphqldatasource.xsouth.selections.MkSendRedButtonSosSelections
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.RedButtonSosInput

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
data class MkSendRedButtonSos(
  val input: RedButtonSosInput,
) : Mutation<MkSendRedButtonSos.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The root field is named "data", typed as the schema's Mutation type, and limited to the
   * subfields listed in MkSendRedButtonSosSelections.__root.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.jallatec.mymobile.android.graphqldatasource.xsouth.type.Mutation.type
  ).selections(MkSendRedButtonSosSelections.__root).build()

  /**
   * obj() wraps the response adapter so that Data is read from a JSON object.
   */
  override fun adapter(): Adapter<Data> = MkSendRedButtonSos_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // Writing is delegated, and withDefaultValues is passed on unchanged.
    MkSendRedButtonSos_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  data class Data(
    val xSSendRedButtonSos: XSSendRedButtonSos?,
  ) : Mutation.Data

  data class XSSendRedButtonSos(
    val res: String?,
    val msg: String?,
  )

  companion object {
    /**
     * This fixed identifier is what id() returns.
     */
    const val OPERATION_ID: String =
        "6ce8b2dcbe319a06ec8d7c71dec543e71abb2844f272325b8b6816dd73166e47"

    const val OPERATION_NAME: String = "mkSendRedButtonSos"

    val OPERATION_DOCUMENT: String
      get() = "mutation mkSendRedButtonSos(${'$'}input: RedButtonSosInput!) { xSSendRedButtonSos(input: ${'$'}input) { res msg } }"
  }
}
