package com.jallatec.android.roomdatasource.talvonor.typeconverters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jallatec.android.roomdatasource.talvonor.entities.TalvoNorTransportEntity

internal class JSONTalvoNorTransportListTypeConverter {

    private val gson: Gson = Gson()

    @TypeConverter
    fun fromJson(json: String?): List<TalvoNorTransportEntity>? {
        // The anonymous TypeToken keeps the element type past erasure, so items decode as
        // TalvoNorTransportEntity rather than generic maps.
        return gson.fromJson(
            json, object : TypeToken<List<TalvoNorTransportEntity?>?>() {}.type
        )
    }

    @TypeConverter
    fun toJson(data: List<TalvoNorTransportEntity?>?): String {
        return gson.toJson(data)
    }
}
