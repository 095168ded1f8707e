/*
 * Defines the RefreshLogin GraphQL mutation as an Apollo Kotlin operation. The fourteen
 * constructor strings are its variables, which serializeVariables writes through the variables
 * adapter. The server's reply is read into Data by the response adapter from adapter(), and
 * rootField() describes the same reply shape as a compiled selection tree.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jallatec.mymobile.android.graphqldatasource.xsouth.adapter.RefreshLogin_ResponseAdapter
import com.jallatec.mymobile.android.graphqldatasource.xsouth.adapter.RefreshLogin_VariablesAdapter
import com.jallatec.mymobile.android.graphqldatasource.xsouth.selections.RefreshLoginSelections

/**
 * Each property pairs with a same-named String! variable in OPERATION_DOCUMENT, so none may be
 * null.
 */
data class RefreshLogin(
    val refreshToken: String,
    val id: String,
    val country: String,
    val lang: String,
    val callby: String,
    val idDevice: String,
    val idDeviceOblazo: String,
    val deviceType: String,
    val deviceVersion: String,
    val deviceResolution: String,
    val deviceName: String,
    val deviceBrand: String,
    val deviceOsVersion: String,
    val uuid: String,
  ) : Mutation<RefreshLogin.Data> {
  /**
   * obj() wraps the Data adapter so that it reads and writes a JSON object.
   */
  override fun adapter(): Adapter<Data> = RefreshLogin_ResponseAdapter.Data.obj()
  override fun document(): String = OPERATION_DOCUMENT
  override fun id(): String = OPERATION_ID
  override fun name(): String = OPERATION_NAME
  /**
   * Roots the selection tree at a field named data on the schema's Mutation type, matching the top
   * level of a GraphQL response.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.jallatec.mymobile.android.graphqldatasource.xsouth.type.Mutation.type
  )
  .selections(selections = RefreshLoginSelections.__root)
  .build()
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Passes withDefaultValues through unchanged to the adapter.
    RefreshLogin_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }
  /**
   * xSRefreshLogin is nullable, so callers must handle a null field in the reply.
   */
  data class Data(
    val xSRefreshLogin: XSRefreshLogin?,
  ) : Mutation.Data

  /**
   * Its fields mirror the document's selection set one for one, and every one is nullable.
   */
  data class XSRefreshLogin(
    val res: String?,
    val msg: String?,
    val hash: String?,
    val refreshToken: String?,
    val legals: Boolean?,
    val changePassword: Boolean?,
    val needDeviceAuthorization: Boolean?,
  )

  companion object {
    /**
     * Returned by id() to identify this operation's document, so it must stay in step with
     * OPERATION_DOCUMENT.
     */
    const val OPERATION_ID: String =
        "a462c5679e140c9030532a1244af90afeacd5b21b7ec978857580ff75efae9e8"

    const val OPERATION_NAME: String = "RefreshLogin"

    /**
     * The backslashes stop Kotlin from reading each $ as a string template.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation RefreshLogin(\$refreshToken: String!, \$id: String!, \$country: String!, \$lang: String!, \$callby: String!, \$idDevice: String!, \$idDeviceOblazo: String!, \$deviceType: String!, \$deviceVersion: String!, \$deviceResolution: String!, \$deviceName: String!, \$deviceBrand: String!, \$deviceOsVersion: String!, \$uuid: String!) { xSRefreshLogin(refreshToken: \$refreshToken, id: \$id, country: \$country, lang: \$lang, callby: \$callby, idDevice: \$idDevice, idDeviceOblazo: \$idDeviceOblazo, deviceType: \$deviceType, deviceVersion: \$deviceVersion, deviceResolution: \$deviceResolution, deviceName: \$deviceName, deviceBrand: \$deviceBrand, deviceOsVersion: \$deviceOsVersion, uuid: \$uuid) { res msg hash refreshToken legals changePassword needDeviceAuthorization } }"
  }
}
