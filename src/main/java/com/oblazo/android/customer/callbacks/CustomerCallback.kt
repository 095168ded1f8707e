/*
 * Turns the generic BaseCallback results into customer results. A success's JSON becomes a
 * Customer, or an empty Customer built from the context when the JSON is null. A failure's
 * ErrorModel is passed unchanged to onError.
 */
package com.oblazo.android.customer.callbacks

import android.content.Context
import com.oblazo.android.commons.callbacks.BaseCallback
import com.oblazo.android.commons.models.ErrorModel
import com.oblazo.android.customer.models.Customer
import org.json.JSONObject

/**
 * Clase abstracta con los métodos obligatorios a implementar en el callback de customer.
 *
 */
abstract class CustomerCallback(
    val context: Context
) : BaseCallback() {

    abstract fun onSuccess(customer: Customer)
    abstract fun onError(error: ErrorModel?)

    override fun onSuccess(json: JSONObject?) {
        val customer = Customer(context)
        onSuccess(if (json != null) Customer(context, json) else customer)
    }

    override fun onFail(model: ErrorModel?) {
        onError(model)
    }
}
