/*
 * Reads and writes BillStatus as a bare JSON string rather than as an object.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.BillStatus

object BillStatus_ResponseAdapter : Adapter<BillStatus> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BillStatus {
      // The non-null assertion makes a JSON null throw before safeValueOf runs; every non-null
      // string goes straight to safeValueOf to find its BillStatus.
      val rawValue = reader.nextString()!!
      return BillStatus.safeValueOf(rawValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BillStatus) {
      writer.value(value.rawValue)
    }
  }
