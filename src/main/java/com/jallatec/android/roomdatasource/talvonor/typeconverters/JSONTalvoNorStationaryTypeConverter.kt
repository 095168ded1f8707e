/*
 * Lets Room keep a TalvoNorStationaryEntity nested in one text column as Gson JSON, and turns that
 * text back into the entity on read.
 */
package com.jallatec.android.roomdatasource.talvonor.typeconverters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jallatec.android.roomdatasource.talvonor.entities.TalvoNorStationaryEntity

internal class JSONTalvoNorStationaryTypeConverter {

    private val gson: Gson = Gson()

    /**
     * A null column value yields null rather than an exception.
     */
    @TypeConverter
    fun fromJson(json: String?): TalvoNorStationaryEntity? {
        return gson.fromJson(
            json, object : TypeToken<TalvoNorStationaryEntity?>() {}.type
        )
    }

    @TypeConverter
    fun toJson(data: TalvoNorStationaryEntity?): String {
        return gson.toJson(data)
    }
}
