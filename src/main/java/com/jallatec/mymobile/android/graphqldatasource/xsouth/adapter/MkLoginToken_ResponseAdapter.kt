/*
 * Converts the JSON response of the MkLoginToken operation into its models and back. Data reads
 * the single xSLoginToken key and hands that object to XSLoginToken, which collects four strings
 * (res, msg, hash, refreshToken) and three booleans. As with the other response adapters, fromJson
 * runs over an object whose braces were already opened, and toJson writes only keys and values,
 * leaving the braces to the obj() wrapper.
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
import com.jallatec.mymobile.android.graphqldatasource.xsouth.MkLoginToken

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object MkLoginToken_ResponseAdapter {
  public object Data : Adapter<MkLoginToken.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "xSLoginToken",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MkLoginToken.Data {
      var xSLoginToken: MkLoginToken.XSLoginToken? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null or a missing xSLoginToken key leaves the field null, so Data is still
          // built when the login result object is absent.
          0 -> xSLoginToken = XSLoginToken.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return MkLoginToken.Data(
        xSLoginToken = xSLoginToken
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MkLoginToken.Data,
    ) {
      writer.name("xSLoginToken")
      XSLoginToken.obj().nullable().toJson(writer, customScalarAdapters,
          value.xSLoginToken)
    }
  }

  public object XSLoginToken : Adapter<MkLoginToken.XSLoginToken> {
    /**
     * The index order here matches the when branches 0 to 6 in fromJson. The first four entries
     * are read as strings and the last three as booleans.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "res",
      "msg",
      "hash",
      "refreshToken",
      "legals",
      "changePassword",
      "needDeviceAuthorization",
    )

    /**
     * Every field is nullable, so each of the three boolean flags has three states: true, false,
     * or null when the key is absent or null, and callers must decide how to treat null. Keys may
     * come in any order, and a repeated key keeps its last value.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MkLoginToken.XSLoginToken {
      var res: String? = null
      var msg: String? = null
      var hash: String? = null
      var refreshToken: String? = null
      var legals: Boolean? = null
      var changePassword: Boolean? = null
      var needDeviceAuthorization: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> res = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> msg = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> hash = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> refreshToken =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> legals = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> changePassword =
              NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> needDeviceAuthorization =
              NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MkLoginToken.XSLoginToken(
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
     * Always writes all seven keys in list order, with null fields written as JSON null, so
     * fromJson can read the output back into an object with the same field values.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MkLoginToken.XSLoginToken,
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
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.needDeviceAuthorization)
    }
  }
}
