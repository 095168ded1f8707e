/*
 * Represents a customer record whose customer and application IDs start from stored preferences.
 * The secondary constructor then overwrites fields with any matching keys from a JSON object, and
 * toString writes all five fields back out under the same keys.
 */
package com.oblazo.android.customer.models

import android.content.Context
import com.oblazo.android.commons.utils.CorePreferenceUtils
import org.json.JSONObject

class Customer(context: Context) {

    private val ID: String = "id";
    private val CUSTOMER_ID: String = "customerId";
    private val APPLICATION_ID: String = "applicationId";

    private val CREATED_AT: String = "createdAt";
    private val UPDATED_AT: String = "updatedAt";

    var customerId: String? = CorePreferenceUtils.getExternalId(context)
    var applicationId: String? = CorePreferenceUtils.getApplicationId(context)
    var id: String? = null
    var createdAt: String? = null
    var updatedAt: String? = null

    constructor(context: Context, jsonObject: JSONObject?): this(context) {
        // Only keys that are present get copied, so missing ones keep their preference or null
        // defaults; a null object changes nothing.
        jsonObject?.run {
            if (has(CUSTOMER_ID)) {
                customerId = getString(CUSTOMER_ID)
            }
            if (has(APPLICATION_ID)) {
                applicationId = getString(APPLICATION_ID)
                // The received application ID is saved to preferences, so later Customer instances
                // start from it.
                CorePreferenceUtils.setApplicationId(context, applicationId)
            }
            if (has(ID)) {
                id = getString(ID)
            }
            if (has(CREATED_AT)) {
                createdAt = getString(CREATED_AT)
            }
            if (has(UPDATED_AT)) {
                updatedAt = getString(UPDATED_AT)
            }
        }
    }

    override fun toString(): String {
        val json = JSONObject()
        // With org.json, putting a null value removes the key, so unset fields are left out of the
        // string.
        json.put(ID, id)
        json.put(CREATED_AT, createdAt)
        json.put(UPDATED_AT, updatedAt)
        json.put(CUSTOMER_ID, customerId)
        json.put(APPLICATION_ID, applicationId)
        return json.toString()
    }
}
