/*
 * Converts the JSON response for MkRegisterUnprotectedHomeEvent to its Data model and back. Data's
 * fromJson reads the one top-level field and passes its object to XSRegisterUnprotectedHomeEvent
 * through obj().nullable(), which reads six scalar fields; toJson walks the same path in reverse.
 * Each reader keeps one local nullable slot per field, fills it as selectName matches keys, and
 * builds the result after the loop, so any field absent from the JSON ends up null.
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
import com.jallatec.mymobile.android.graphqldatasource.xsouth.MkRegisterUnprotectedHomeEvent

public object MkRegisterUnprotectedHomeEvent_ResponseAdapter {
  public object Data : Adapter<MkRegisterUnprotectedHomeEvent.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "xSRegisterUnprotectedHomeEvent",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MkRegisterUnprotectedHomeEvent.Data {
      var _xSRegisterUnprotectedHomeEvent: MkRegisterUnprotectedHomeEvent.XSRegisterUnprotectedHomeEvent? = null
      while (true) {
        // selectName returns the position of the matched key in RESPONSE_NAMES, and any other
        // result ends the loop with what was read so far.
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into null without calling the inner adapter. obj()
          // supplies the object's opening and closing, which XSRegisterUnprotectedHomeEvent's own
          // methods do not do.
          0 -> _xSRegisterUnprotectedHomeEvent =
              XSRegisterUnprotectedHomeEvent.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return MkRegisterUnprotectedHomeEvent.Data(
        xSRegisterUnprotectedHomeEvent = _xSRegisterUnprotectedHomeEvent
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MkRegisterUnprotectedHomeEvent.Data,
    ) {
      writer.name("xSRegisterUnprotectedHomeEvent")
      XSRegisterUnprotectedHomeEvent.obj().nullable().toJson(writer,
          customScalarAdapters, value.xSRegisterUnprotectedHomeEvent)
    }
  }

  public object XSRegisterUnprotectedHomeEvent :
      Adapter<MkRegisterUnprotectedHomeEvent.XSRegisterUnprotectedHomeEvent> {
    /**
     * The when branches in fromJson depend on these positions: reordering this list without the
     * branches would, for example, store msg into _res.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "res",
      "msg",
      "serviceStatus",
      "latitude",
      "longitude",
      "radius",
    )

    /**
     * For {"res":"OK","latitude":"40.4","radius":150}, the result has res OK, latitude 40.4 and
     * radius 150, while msg, serviceStatus and longitude stay null.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MkRegisterUnprotectedHomeEvent.XSRegisterUnprotectedHomeEvent {
      var _res: String? = null
      var _msg: String? = null
      var _serviceStatus: String? = null
      var _latitude: String? = null
      var _longitude: String? = null
      var _radius: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _res = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _msg = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _serviceStatus = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _latitude = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _longitude = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Unlike the other five fields, radius is read as an integer, so it must arrive as a
          // whole JSON number. latitude and longitude stay as text and are not parsed here.
          5 -> _radius = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MkRegisterUnprotectedHomeEvent.XSRegisterUnprotectedHomeEvent(
        res = _res,
        msg = _msg,
        serviceStatus = _serviceStatus,
        latitude = _latitude,
        longitude = _longitude,
        radius = _radius
      )
    }

    /**
     * All six names are written even when a value is null, so the output always carries every key.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MkRegisterUnprotectedHomeEvent.XSRegisterUnprotectedHomeEvent,
    ) {
      writer.name("res")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.res)
      writer.name("msg")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.msg)
      writer.name("serviceStatus")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.serviceStatus)
      writer.name("latitude")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.latitude)
      writer.name("longitude")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.longitude)
      writer.name("radius")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.radius)
    }
  }
}
