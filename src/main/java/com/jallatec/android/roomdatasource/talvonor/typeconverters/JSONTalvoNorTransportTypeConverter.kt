/*
 * Stores a single TalvoNorTransportEntity in one Room text column as Gson JSON and rebuilds it on
 * read. The list type has its own converter, JSONTalvoNorTransportListTypeConverter.
 */
package com.jallatec.android.roomdatasource.talvonor.typeconverters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jallatec.android.roomdatasource.talvonor.entities.TalvoNorTransportEntity

internal class JSONTalvoNorTransportTypeConverter {

    private val gson: Gson = Gson()

    /**
     * Returns null when the column is null.
     */
    @TypeConverter
    fun fromJson(json: String?): TalvoNorTransportEntity? {
        return gson.fromJson(
            json, object : TypeToken<TalvoNorTransportEntity?>() {}.type
        )
    }

    @TypeConverter
    fun toJson(data: TalvoNorTransportEntity?): String {
        return gson.toJson(data)
    }
}
