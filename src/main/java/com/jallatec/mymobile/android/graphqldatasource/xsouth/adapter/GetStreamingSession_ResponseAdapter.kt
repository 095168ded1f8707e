/*
 * Converts the GetStreamingSession response between JSON and its Kotlin model, three levels deep.
 * Data reads the single top-level field and passes it to XSGetStreamingSession, which reads res
 * and msg and passes streamingSessionInfo to StreamingSessionInfo, a flat record of fourteen
 * nullable scalars. Every fromJson keeps one local var per field, starting at null. It fills a var
 * each time selectName reports that key's index in RESPONSE_NAMES, and builds the model once no
 * known key remains. Every toJson writes each field name and then its value in list order,
 * including null values.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jallatec.mymobile.android.graphqldatasource.xsouth.GetStreamingSession

public object GetStreamingSession_ResponseAdapter {
  public object Data : Adapter<GetStreamingSession.Data> {
    /**
     * This list has one entry, so selectName can only yield 0 for xSGetStreamingSession, and any
     * other result ends the loop.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "xSGetStreamingSession",
    )

    override public fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): GetStreamingSession.Data {
      var _xSGetStreamingSession: GetStreamingSession.XSGetStreamingSession? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing key leaves _xSGetStreamingSession null, the same result as an explicit JSON
          // null accepted by nullable(), so Data cannot tell the two cases apart.
          0 -> _xSGetStreamingSession = XSGetStreamingSession.obj()
              .nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return GetStreamingSession.Data(
          xSGetStreamingSession = _xSGetStreamingSession
      )
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetStreamingSession.Data,
    ) {
      writer.name("xSGetStreamingSession")
      // When value.xSGetStreamingSession is null, nullable() writes a JSON null instead of calling
      // the obj() adapter.
      XSGetStreamingSession.obj().nullable().toJson(writer,
          customScalarAdapters, value.xSGetStreamingSession)
    }
  }

  public object XSGetStreamingSession : Adapter<GetStreamingSession.XSGetStreamingSession> {
    /**
     * Indices 0 to 2 in the when below are positions in this list, and streamingSessionInfo at
     * index 2 is the only entry read as a nested object.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "res",
      "msg",
      "streamingSessionInfo",
    )

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetStreamingSession.XSGetStreamingSession {
      var _res: String? = null
      var _msg: String? = null
      var _streamingSessionInfo: GetStreamingSession.StreamingSessionInfo? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _res = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _msg = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // If a key repeats in the JSON, each match reassigns the var, so the last occurrence
          // wins; this holds for every field in these loops.
          2 -> _streamingSessionInfo = StreamingSessionInfo.obj()
              .nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return GetStreamingSession.XSGetStreamingSession(
          res = _res,
          msg = _msg,
          streamingSessionInfo = _streamingSessionInfo
      )
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetStreamingSession.XSGetStreamingSession,
    ) {
      // The writer must already be inside an object here; the obj() wrapper used at the parent
      // level opens that object before this call and closes it afterwards.
      writer.name("res")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.res)
      writer.name("msg")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.msg)
      writer.name("streamingSessionInfo")
      StreamingSessionInfo.obj()
          .nullable().toJson(writer, customScalarAdapters, value.streamingSessionInfo)
    }
  }

  public object StreamingSessionInfo : Adapter<GetStreamingSession.StreamingSessionInfo> {
    /**
     * These fourteen names, indices 0 to 13, match the when branches in fromJson one-to-one.
     * Adding a field means extending this list, adding a branch and a local var, and updating the
     * constructor call, all together.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "sessionId",
      "country",
      "installationNumber",
      "deviceId",
      "deviceLabel",
      "recordSession",
      "audioOn",
      "sessionTimestamp",
      "streamingStatus",
      "userId",
      "service",
      "durationSeconds",
      "finalizationReasonId",
      "finalizationReason",
    )

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetStreamingSession.StreamingSessionInfo {
      var _sessionId: String? = null
      var _country: String? = null
      var _installationNumber: String? = null
      var _deviceId: String? = null
      var _deviceLabel: String? = null
      // The Boolean and Int fields also use the nullable adapters, so a JSON null or an absent key
      // gives null rather than false or 0.
      var _recordSession: Boolean? = null
      var _audioOn: Boolean? = null
      var _sessionTimestamp: String? = null
      var _streamingStatus: String? = null
      var _userId: Int? = null
      var _service: String? = null
      var _durationSeconds: Int? = null
      var _finalizationReasonId: Int? = null
      var _finalizationReason: String? = null
      loop@ while(true) {
        // Example: for {userId: 7, audioOn: true}, selectName first returns 9 and 7 goes into
        // _userId, then it returns 6 and true goes into _audioOn. Key order in the JSON does not
        // matter, and the other twelve fields stay null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _sessionId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _country = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _installationNumber = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          3 -> _deviceId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _deviceLabel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _recordSession = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          6 -> _audioOn = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> _sessionTimestamp = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          8 -> _streamingStatus = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          // userId, durationSeconds and finalizationReasonId are the three fields read through
          // NullableIntAdapter.
          9 -> _userId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          10 -> _service = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> _durationSeconds = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          12 -> _finalizationReasonId = NullableIntAdapter.fromJson(reader,
              customScalarAdapters)
          13 -> _finalizationReason = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // The model is built only after the loop ends, so it gets the final value of each var.
      return GetStreamingSession.StreamingSessionInfo(
          sessionId = _sessionId,
          country = _country,
          installationNumber = _installationNumber,
          deviceId = _deviceId,
          deviceLabel = _deviceLabel,
          recordSession = _recordSession,
          audioOn = _audioOn,
          sessionTimestamp = _sessionTimestamp,
          streamingStatus = _streamingStatus,
          userId = _userId,
          service = _service,
          durationSeconds = _durationSeconds,
          finalizationReasonId = _finalizationReasonId,
          finalizationReason = _finalizationReason
      )
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetStreamingSession.StreamingSessionInfo,
    ) {
      // Names are written in RESPONSE_NAMES order, so reading this output back through fromJson
      // hits indices 0, 1, 2 and onward in sequence.
      writer.name("sessionId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sessionId)
      writer.name("country")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.country)
      writer.name("installationNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.installationNumber)
      writer.name("deviceId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.deviceId)
      writer.name("deviceLabel")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.deviceLabel)
      writer.name("recordSession")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.recordSession)
      writer.name("audioOn")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.audioOn)
      writer.name("sessionTimestamp")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sessionTimestamp)
      writer.name("streamingStatus")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.streamingStatus)
      writer.name("userId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.userId)
      writer.name("service")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.service)
      writer.name("durationSeconds")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.durationSeconds)
      writer.name("finalizationReasonId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.finalizationReasonId)
      writer.name("finalizationReason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.finalizationReason)
    }
  }
}
