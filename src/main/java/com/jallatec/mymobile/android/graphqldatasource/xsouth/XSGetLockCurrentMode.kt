/*
 * Defines one GraphQL query that sends an instance number and reads back a result string and a
 * list of lock status and device id pairs. The query object writes its variable through the
 * generated variables adapter and takes its id, name and document text from the companion object.
 * Replies are parsed through adapter() into Data.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jallatec.mymobile.android.graphqldatasource.xsouth.adapter.XSGetLockCurrentMode_ResponseAdapter
import com.jallatec.mymobile.android.graphqldatasource.xsouth.adapter.XSGetLockCurrentMode_VariablesAdapter
import com.jallatec.mymobile.android.graphqldatasource.xsouth.selections.XSGetLockCurrentModeSelections

/**
 * numinst is the only variable and is non-null, matching String! in the document; as a data class,
 * two queries with equal numinst compare equal.
 */
data class XSGetLockCurrentMode(
  val numinst: String
) : Query<XSGetLockCurrentMode.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.jallatec.mymobile.android.graphqldatasource.xsouth.type.Query.type
  ).selections(XSGetLockCurrentModeSelections.__root).build()

  /**
   * Parsing is delegated to the generated response adapter, and obj() wraps it so the reply is
   * read as a JSON object.
   */
  override fun adapter(): Adapter<Data> = XSGetLockCurrentMode_ResponseAdapter.Data.obj()

  /**
   * Passes this query to the variables adapter, which writes numinst into the variables JSON;
   * withDefaultValues is forwarded unchanged.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) = XSGetLockCurrentMode_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
      withDefaultValues)

  /**
   * The top-level field is nullable, so a reply with null there still parses; callers check it
   * before reading res or smartlockInfo.
   */
  data class Data(
    val xSGetLockCurrentMode: XSGetLockCurrentMode_2?
  ) : Query.Data

  /**
   * The response object, named apart from the query, which Data holds.
   */
  data class XSGetLockCurrentMode_2(
    val res: String?,
    val smartlockInfo: List<SmartlockInfo?>?
  )

  /**
   * The list holding these entries, each entry, lockStatus and deviceId may all be null.
   */
  data class SmartlockInfo(
    val lockStatus: String?,
    val deviceId: String?
  )

  companion object {
    const val OPERATION_ID: String =
        "566be69b16e6d8350c3b407ce8daa5521a041fcba2a0446ce1a9867cc563e52c"

    /**
     * Same name as the operation declared after query in the document.
     */
    const val OPERATION_NAME: String = "xSGetLockCurrentMode"

    /**
     * The getter builds the string on each read; ${'$'} gives a literal dollar sign, so $numinst
     * reaches the server as a GraphQL variable instead of being read as a Kotlin template.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query xSGetLockCurrentMode(${'$'}numinst: String!) { xSGetLockCurrentMode(numinst: ${'$'}numinst) { res smartlockInfo { lockStatus deviceId } } }"
  }
}
