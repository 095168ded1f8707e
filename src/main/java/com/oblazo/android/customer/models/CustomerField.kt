/*
 * Pairs a key with an optional value and renders it as a one-entry JSON object, or an empty one
 * when the key is null.
 */
package com.oblazo.android.customer.models

import org.json.JSONObject

class CustomerField (key: String, customerFieldValue: String?) {

    var customerFieldKey: String? = key

    var customerFieldValue: String? = customerFieldValue

    fun toJson(): JSONObject {
        val jsonObject = JSONObject()
        customerFieldKey?.let { jsonObject.put(it, customerFieldValue) }
        return jsonObject
    }

    companion object {
        const val CUSTOMER_FIELD_TAG: String = "customerField"
    }
}
