/*
 * Writes the four variables of MkRegisterUnprotectedHomeEvent as named JSON entries into an object
 * the caller has already opened.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.jallatec.mymobile.android.graphqldatasource.xsouth.MkRegisterUnprotectedHomeEvent
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.adapter.UnprotectedHomeEventType_ResponseAdapter

public object MkRegisterUnprotectedHomeEvent_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: MkRegisterUnprotectedHomeEvent,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("numinst")
    StringAdapter.toJson(writer, customScalarAdapters, value.numinst)
    writer.name("uuid")
    StringAdapter.toJson(writer, customScalarAdapters, value.uuid)
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
    // eventType is serialized by UnprotectedHomeEventType_ResponseAdapter instead of
    // StringAdapter, so its JSON form is whatever that adapter emits. The other three values must
    // be non-null strings.
    writer.name("eventType")
    UnprotectedHomeEventType_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.eventType)
  }
}
