/*
 * Holds an address split into its parts and turns it into the JSON object the web app reads, with
 * one string key per field, named after the property.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.services

import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.interfaces.DataResponse
import org.json.JSONObject

/**
 * The address the web app receives for a pair of coordinates, each field under its own name.
 */
class GetAddressFromCoordinatesResponse(
    val thoroughfare: String,
    val subThoroughfare: String,
    val subLocality: String,
    val postalCode: String,
    val locality: String,
    val adminArea: String,
    val countryName: String,
    val countryCode: String,
) : DataResponse {

    /**
     * JSONObject.put returns the same object, so the chain fills a single object, and all eight
     * keys are written even when a value is empty.
     */
    override fun getDataRepresentation(): JSONObject = JSONObject()
        .put("thoroughfare", thoroughfare)
        .put("subThoroughfare", subThoroughfare)
        .put("subLocality", subLocality)
        .put("postalCode", postalCode)
        .put("locality", locality)
        .put("adminArea", adminArea)
        .put("countryName", countryName)
        .put("countryCode", countryCode)
}
