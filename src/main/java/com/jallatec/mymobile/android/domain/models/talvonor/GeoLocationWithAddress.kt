/*
 * Holds a latitude/longitude pair and an optional Gson address as a Java-serializable entity. The
 * coordinates become signed five-decimal strings at construction, and the address is copied into a
 * new JsonObject holding only five known keys. Serialization goes through writeReplace to a
 * private form holding the raw doubles and the address text, and readResolve rebuilds the object
 * through the constructor.
 */
package com.jallatec.mymobile.android.domain.models.talvonor

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.jallatec.mymobile.android.domain.models.EntityModel
import java.io.Serializable

const val EMPTY_STRING = ""
const val ADDRESS = "street"
const val CITY = "city"
const val COUNTRY = "country"
const val ZIP = "zip"
const val STATE = "state"

data class GeoLocationWithAddress(
    private val geoLocationLatitude: Double,
    private val geoLocationLongitude: Double,
    private val geoLocationAddress: JsonObject? = null,
) : EntityModel, Serializable {

    /**
     * Computed once at construction; for example 12.3 gives "+12.30000".
     */
    val latitude: String = addSignIfNeeded(geoLocationLatitude)

    val longitude: String = addSignIfNeeded(geoLocationLongitude)

    // Copies the known address fields, empty when no address is given
    val address: JsonObject? = JsonObject().apply {
        // When an address exists, all five keys are written, with "" for a missing or null value,
        // so readers can rely on every key being present.
        geoLocationAddress?.let {
            addProperty(
                ADDRESS,
                jsonToStringOrEmpty(geoLocationAddress, ADDRESS, EMPTY_STRING),
            )
            addProperty(
                CITY,
                jsonToStringOrEmpty(geoLocationAddress, CITY, EMPTY_STRING),
            )
            addProperty(
                COUNTRY,
                jsonToStringOrEmpty(geoLocationAddress, COUNTRY, EMPTY_STRING),
            )
            addProperty(
                ZIP,
                jsonToStringOrEmpty(geoLocationAddress, ZIP, EMPTY_STRING),
            )
            addProperty(
                STATE,
                jsonToStringOrEmpty(geoLocationAddress, STATE, EMPTY_STRING),
            )
        }
    }

    // JsonObject is not Serializable: Java serialization writes the address as its JSON text.
    private fun writeReplace(): Any =
        SerializedForm(geoLocationLatitude, geoLocationLongitude, geoLocationAddress?.toString())

    private class SerializedForm(
        private val latitude: Double,
        private val longitude: Double,
        private val addressJson: String?,
    ) : Serializable {
        // Calling the constructor recomputes latitude, longitude and address, which the serialized
        // form does not store.
        private fun readResolve(): Any =
            GeoLocationWithAddress(latitude, longitude, addressJson?.let { JsonParser.parseString(it).asJsonObject })
    }

    /**
     * Only values above zero get a plus: -3.5 gives "-3.50000" and 0.0 gives "0.00000". The comma
     * replacement keeps a dot in locales that format decimals with a comma.
     */
    private fun addSignIfNeeded(coord: Double): String =
        if (coord > 0) "+%.5f".format(coord).replace(",", ".") else "%.5f".format(coord).replace(",", ".")

    private fun jsonToStringOrEmpty(
        jsonObject: JsonObject,
        key: String,
        defaultValue: String,
    ): String {
        var value = defaultValue
        // An absent key and a JSON null both keep the default.
        if (jsonObject[key]?.isJsonNull == false) {
            value = jsonObject[key].asString
        }
        return value
    }

    override fun toString(): String {
        return "latitude=$latitude, longitude=$longitude, address=$address"
    }
}
