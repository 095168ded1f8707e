/*
 * Converts the JSON data of the RefreshLogin operation to and from RefreshLogin.Data and its
 * nested RefreshLogin.XSRefreshLogin. Data handles the single root field and passes its object to
 * XSRefreshLogin through obj() and nullable(), which take care of the surrounding braces and of a
 * JSON null. XSRefreshLogin maps seven flat string and boolean fields. Reading accepts them in any
 * order and leaves absent ones null, while writing emits every key in a fixed order.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jallatec.mymobile.android.graphqldatasource.xsouth.RefreshLogin

internal object RefreshLogin_ResponseAdapter {
  object Data : Adapter<RefreshLogin.Data> {
    /**
     * The index of a name here is the branch number matched in fromJson, so this list and the when
     * branches must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf("xSRefreshLogin")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RefreshLogin.Data {
      var xSRefreshLogin: RefreshLogin.XSRefreshLogin? = null
      // The loop ends once selectName returns an index with no branch. A name seen twice keeps its
      // later value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() checks for a JSON null before obj() expects an opening brace, so
          // {"xSRefreshLogin": null} yields Data(xSRefreshLogin = null).
          0 -> xSRefreshLogin = XSRefreshLogin.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return RefreshLogin.Data(
        xSRefreshLogin = xSRefreshLogin
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RefreshLogin.Data,
    ) {
      // Nothing here opens an object, so the caller must already have begun the root object on
      // writer.
      writer.name("xSRefreshLogin")
      XSRefreshLogin.obj().nullable().toJson(writer, customScalarAdapters,
          value.xSRefreshLogin)
    }
  }

  object XSRefreshLogin : Adapter<RefreshLogin.XSRefreshLogin> {
    val RESPONSE_NAMES: List<String> = listOf(
      "res",
      "msg",
      "hash",
      "refreshToken",
      "legals",
      "changePassword",
      "needDeviceAuthorization"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RefreshLogin.XSRefreshLogin {
      // Every field starts null, so an object holding only {"res": "a"} gives res = "a" and leaves
      // the other six null.
      var res: String? = null
      var msg: String? = null
      var hash: String? = null
      var refreshToken: String? = null
      var legals: Boolean? = null
      var changePassword: Boolean? = null
      var needDeviceAuthorization: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> res = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> msg = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> hash = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> refreshToken = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // NullableBooleanAdapter keeps a JSON null as null instead of turning it into false.
          4 -> legals = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> changePassword = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> needDeviceAuthorization = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RefreshLogin.XSRefreshLogin(
        res = res,
        msg = msg,
        hash = hash,
        refreshToken = refreshToken,
        legals = legals,
        changePassword = changePassword,
        needDeviceAuthorization = needDeviceAuthorization
      )
    }

    /**
     * All seven keys are written even when their values are null, as JSON null, so the output
     * shape never depends on which fields were set.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RefreshLogin.XSRefreshLogin,
    ) {
      writer.name("res")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.res)

      writer.name("msg")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.msg)

      writer.name("hash")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.hash)

      writer.name("refreshToken")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.refreshToken)

      writer.name("legals")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.legals)

      writer.name("changePassword")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.changePassword)

      writer.name("needDeviceAuthorization")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.needDeviceAuthorization)
    }
  }
}
