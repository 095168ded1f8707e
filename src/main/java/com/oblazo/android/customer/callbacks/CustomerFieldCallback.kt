/*
 * Converts the generic JSON callback into a typed one. On success, each string in the
 * "customerField" array becomes a CustomerField key with a null value, and the resulting list goes
 * to the abstract list overload. Failures are passed unchanged to onError.
 */
package com.oblazo.android.customer.callbacks

import android.content.Context
import com.oblazo.android.commons.callbacks.BaseCallback
import com.oblazo.android.commons.models.ErrorModel
import com.oblazo.android.customer.models.CustomerField
import com.oblazo.android.customer.models.CustomerField.Companion.CUSTOMER_FIELD_TAG
import java.util.ArrayList
import org.json.JSONArray
import org.json.JSONObject

abstract class CustomerFieldCallback(val context: Context) : BaseCallback() {

    abstract fun onSuccess(arrayList: ArrayList<CustomerField>)

    abstract fun onError(errorObject: ErrorModel?)

    override fun onSuccess(obj: JSONObject?) {
        val arrayList: ArrayList<CustomerField> = ArrayList()
        // A null object still reaches onSuccess, as an empty list; an object without the array
        // makes getJSONArray throw.
        obj?.let {
            val customerField: JSONArray = it.getJSONArray(CUSTOMER_FIELD_TAG)
            for (i in 0 until customerField.length()) {
                val tempKey: String = customerField.getString(i)
                val tempCustomerField = CustomerField(tempKey, null)
                arrayList.add(tempCustomerField)
            }
        }
        onSuccess(arrayList)
    }

    override fun onFail(errorObject: ErrorModel?) {
        onError(errorObject)
    }
}
