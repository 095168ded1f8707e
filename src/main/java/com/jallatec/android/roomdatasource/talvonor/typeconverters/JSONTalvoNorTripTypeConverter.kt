/*
 * Converts a TalvoNorTripEntity to Gson JSON text for Room to store in one column, and parses that
 * text back into the entity when rows are read.
 */
package com.jallatec.android.roomdatasource.talvonor.typeconverters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jallatec.android.roomdatasource.talvonor.entities.TalvoNorTripEntity

internal class JSONTalvoNorTripTypeConverter {

    private val gson: Gson = Gson()

    @TypeConverter
    fun fromJson(json: String?): TalvoNorTripEntity? {
        return gson.fromJson(
            json, object : TypeToken<TalvoNorTripEntity?>() {}.type
        )
    }

    @TypeConverter
    fun toJson(data: TalvoNorTripEntity?): String {
        return gson.toJson(data)
    }
}
