/*
 * Reads and writes the EmailPaymentStatus operation's JSON response. Data wraps one nullable
 * nested object and hands it to XSEmailPaymentStatus, which holds two nullable strings, res and
 * msg. Each reader loops over field names until selectName gives an index outside its list. Each
 * writer emits every key in order, nulls included.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jallatec.mymobile.android.graphqldatasource.xsouth.EmailPaymentStatus

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object EmailPaymentStatus_ResponseAdapter {
  public object Data : Adapter<EmailPaymentStatus.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("xSEmailPaymentStatus")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmailPaymentStatus.Data {
      var xSEmailPaymentStatus: EmailPaymentStatus.XSEmailPaymentStatus? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null and an absent field both leave xSEmailPaymentStatus null, and Data accepts
          // that without error.
          0 -> xSEmailPaymentStatus = XSEmailPaymentStatus.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return EmailPaymentStatus.Data(
        xSEmailPaymentStatus = xSEmailPaymentStatus
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: EmailPaymentStatus.Data,
    ) {
      writer.name("xSEmailPaymentStatus")
      XSEmailPaymentStatus.obj().nullable().toJson(writer, customScalarAdapters,
          value.xSEmailPaymentStatus)
    }
  }

  public object XSEmailPaymentStatus : Adapter<EmailPaymentStatus.XSEmailPaymentStatus> {
    /**
     * res is index 0 and msg is index 1, matching the when branches below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("res", "msg")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmailPaymentStatus.XSEmailPaymentStatus {
      var res: String? = null
      var msg: String? = null
      // The order in which fields arrive does not matter, and a repeated name overwrites the
      // earlier value.
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> res = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> msg = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return EmailPaymentStatus.XSEmailPaymentStatus(
        res = res,
        msg = msg
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: EmailPaymentStatus.XSEmailPaymentStatus,
    ) {
      // Both keys are written even when null, so the output always contains res and msg.
      writer.name("res")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.res)

      writer.name("msg")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.msg)
    }
  }
}
