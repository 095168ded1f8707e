/*
 * Lets Room keep a GeoLocationWithAddress in one text column by converting it to and from JSON
 * with Gson.
 */
package com.jallatec.android.roomdatasource.talvonor.typeconverters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jallatec.mymobile.android.domain.models.talvonor.GeoLocationWithAddress

internal class JSONTalvoNorGeolocationTypeConverter {

    private val gson: Gson = Gson()

    @TypeConverter
    fun fromJson(json: String?): GeoLocationWithAddress? {
        return gson.fromJson(
            json, object : TypeToken<GeoLocationWithAddress?>() {}.type
        )
    }

    /**
     * A null value becomes the JSON text null, which fromJson turns back into null.
     */
    @TypeConverter
    fun toJson(data: GeoLocationWithAddress?): String {
        return gson.toJson(data)
    }
}
