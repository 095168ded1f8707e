/*
 * Turns the JSON data of the StartStreamingOrion operation into model objects and back, using
 * three nested adapters. Data reads the top-level field and hands its object to
 * XSStartStreamingArloCustom, which hands the nested stream object to ArloStream. Each fromJson
 * collects fields into local nullables in a name-matching loop and builds the model only after the
 * loop ends, so the order of fields in the JSON does not matter. Each toJson writes its fields in
 * a fixed order and expects the enclosing object to be already open.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jallatec.mymobile.android.graphqldatasource.xsouth.StartStreamingOrion

public object StartStreamingOrion_ResponseAdapter {
  /**
   * @param data
   *   ```
   *   data {
   *     xSStartStreamingArloCustom {
   *       res
   *       msg
   *       arloStream {
   *         streamId
   *         streamPassword
   *         streamServerUrl
   *         streamServerPort
   *         sdSessionId
   *       }
   *     }
   *   }
   *   ```
   */
  public object Data : Adapter<StartStreamingOrion.Data> {
    /**
     * A name's position in this list is the index selectName returns, so case 0 below must stay
     * paired with the first entry. Adding a field means appending a name and a matching case.
     */
    public val RESPONSE_NAMES: List<String> = listOf("xSStartStreamingArloCustom")

    /**
     * Calls selectName repeatedly and stops on any result other than 0. If the field never appears
     * or is JSON null, the result holds null rather than failing.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StartStreamingOrion.Data {
      var _xSStartStreamingArloCustom: StartStreamingOrion.XSStartStreamingArloCustom? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the inner adapter with the object's begin and end. nullable() turns a JSON
          // null into a Kotlin null before the inner adapter sees it.
          0 -> _xSStartStreamingArloCustom =
              XSStartStreamingArloCustom.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return StartStreamingOrion.Data(
        xSStartStreamingArloCustom = _xSStartStreamingArloCustom,
      )
    }

    /**
     * Writes only the field name and its value, so the caller must have begun the surrounding
     * object. A null child is written as JSON null rather than omitted.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StartStreamingOrion.Data,
    ) {
      writer.name("xSStartStreamingArloCustom")
      XSStartStreamingArloCustom.obj().nullable().toJson(writer,
          customScalarAdapters, value.xSStartStreamingArloCustom)
    }
  }

  /**
   * @param xSStartStreamingArloCustom
   *
   * - res
   * - msg
   * - arloStream {
   *      streamId
   *      streamPassword
   *      streamServerUrl
   *      streamServerPort
   *      sdSessionId
   *  }
   */
  public object XSStartStreamingArloCustom : Adapter<StartStreamingOrion.XSStartStreamingArloCustom>
      {
    /**
     * Indices 0, 1 and 2 map to res, msg and the stream object. For example, a key named msg makes
     * selectName return 1, which fills _msg.
     */
    public val RESPONSE_NAMES: List<String> = listOf("res", "msg", "arloStream")

    public override fun fromJson(reader: JsonReader, customScalarAdapters:
        CustomScalarAdapters): StartStreamingOrion.XSStartStreamingArloCustom {
      var _res: String? = null
      var _msg: String? = null
      var _arloStream: StartStreamingOrion.ArloStream? = null
      // Each case simply reassigns its variable, so a key seen twice keeps its last value and an
      // absent key leaves its variable null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _res = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _msg = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _arloStream =
              ArloStream.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return StartStreamingOrion.XSStartStreamingArloCustom(
        res = _res,
        msg = _msg,
        arloStream = _arloStream,
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StartStreamingOrion.XSStartStreamingArloCustom,
    ) {
      writer.name("res")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.res)
      writer.name("msg")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.msg)
      // The nested stream object goes through the same obj().nullable() pair as in Data, so a null
      // stream round-trips as JSON null.
      writer.name("arloStream")
      ArloStream.obj().nullable().toJson(writer, customScalarAdapters,
          value.arloStream)
    }
  }

  /**
   * @param arloStream
   *
   * - streamId
   * - streamPassword
   * - streamServerUrl
   * - streamServerPort
   * - sdSessionId
   */
  public object ArloStream : Adapter<StartStreamingOrion.ArloStream> {
    /**
     * These five names map to cases 0 to 4. The order here, not the order in the JSON, decides
     * which variable each key fills.
     */
    public val RESPONSE_NAMES: List<String> = listOf("streamId", "streamPassword", "streamServerUrl", "streamServerPort", "sdSessionId")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StartStreamingOrion.ArloStream {
      var _streamId: String? = null
      var _streamPassword: String? = null
      var _streamServerUrl: String? = null
      var _streamServerPort: Int? = null
      var _sdSessionId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _streamId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _streamPassword =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _streamServerUrl =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The port is the only numeric field. It is read through NullableIntAdapter as an Int,
          // unlike the four string fields.
          3 -> _streamServerPort =
              NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _sdSessionId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every property gets whatever the last matching key set, or null if no key matched it.
      return StartStreamingOrion.ArloStream(
        streamId = _streamId,
        streamPassword = _streamPassword,
        streamServerUrl = _streamServerUrl,
        streamServerPort = _streamServerPort,
        sdSessionId = _sdSessionId,
      )
    }

    /**
     * Writes all five keys in the list's order, with null values written as JSON null, so every
     * key appears even when unset.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StartStreamingOrion.ArloStream,
    ) {
      writer.name("streamId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.streamId)
      writer.name("streamPassword")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.streamPassword)
      writer.name("streamServerUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.streamServerUrl)
      writer.name("streamServerPort")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.streamServerPort)
      writer.name("sdSessionId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sdSessionId)
    }
  }
}
