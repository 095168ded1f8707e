/*
 * Public static entry points for customer operations. Each one builds a new CustomerRequest from
 * the given Context, sets only the fields that operation needs, and passes it to the matching
 * CustomerClient method along with the caller's callback. No request object is shared between
 * calls. Results and failures arrive later through the callback, which may be null. Only link
 * checks its argument here and stops early on a disabled channel; the other checks run in
 * CustomerClient.
 */
package com.oblazo.android.customer

import android.content.Context
import com.oblazo.android.commons.models.Channel
import com.oblazo.android.commons.models.ErrorCode
import com.oblazo.android.commons.utils.ErrorUtils
import com.oblazo.android.customer.api.CustomerClient
import com.oblazo.android.customer.api.requests.CustomerRequest
import com.oblazo.android.customer.callbacks.CustomerCallback
import com.oblazo.android.customer.callbacks.CustomerFieldCallback
import org.json.JSONObject

class CustomerOblazo {

    companion object {

        /**
         * Link customer
         *
         * @param context
         * @param channel
         * @param customerCallback
         */
        @JvmStatic
        fun link(
            context: Context,
            channel: Channel,
            customerCallback: CustomerCallback?
        ) {
            // Channel.NONE is rejected before any request is built. The error goes through
            // ErrorUtils, but the callback is never invoked, so a caller passing NONE gets no
            // onFail.
            if (channel == Channel.NONE) {
                ErrorUtils.showError(ErrorCode.DISABLED_CHANNEL, "Disabled channel")
                return
            }
            // The Context is the one input every request carries; CustomerClient reads it both for
            // its format checks and for the base URL.
            val customerRequest = CustomerRequest(context)
            customerRequest.channel = channel
            CustomerClient.postCustomerLink(customerRequest, customerCallback)
        }

        /**
         * Unlink customer
         *
         * @param context
         * @param channel
         * @param customerCallback
         */
        @JvmStatic
        fun unlink(
            context: Context,
            channel: Channel,
            customerCallback: CustomerCallback?
        ) {
            // There is no NONE check here, so any channel, including NONE, goes straight on to
            // CustomerClient.deleteCustomerLink.
            val customerRequest = CustomerRequest(context)
            customerRequest.channel = channel
            CustomerClient.deleteCustomerLink(customerRequest, customerCallback)
        }

        /**
         * Get data from customer
         *
         * @param context
         * @param customerCallback
         */
        @JvmStatic
        fun getCustomer(context: Context, customerCallback: CustomerCallback?) {
            // Only the Context goes into this request; no channel, field names or data are set
            // before CustomerClient.getCustomer.
            val customerRequest = CustomerRequest(context)
            CustomerClient.getCustomer(customerRequest, customerCallback)
        }

        /**
         * Get values of a information for a customer
         *
         * @param context
         * @param arrayFieldsNames
         * @param customerFieldCallback
         */
        @JvmStatic
        fun getCustomerInformation(
            context: Context,
            arrayFieldsNames: ArrayList<String>?,
            customerFieldCallback: CustomerFieldCallback?
        ) {
            val customerRequest = CustomerRequest(context)
            // When the list is null, fieldNames keeps whatever CustomerRequest starts with, and
            // the call still goes ahead so CustomerClient decides the outcome.
            arrayFieldsNames?.let {
                customerRequest.fieldNames = arrayFieldsNames
            }
            CustomerClient.getCustomerField(customerRequest, customerFieldCallback)
        }

        /**
         * Update values of fields for a customer
         *
         * @param context
         * @param fields
         * @param customerCallback
         */
        @JvmStatic
        fun updateValueToCustomerFields(
            context: Context, fields: JSONObject,
            customerCallback: CustomerCallback?
        ) {
            val customerRequest = CustomerRequest(context)
            customerRequest.fields = fields
            CustomerClient.putCustomerField(customerRequest, customerCallback)
        }

        /**
         * Delete values of fields for a customer
         *
         * @param context
         * @param arrayFieldNames
         * @param customerCallback
         */
        @JvmStatic
        fun deleteValuesFromCustomerFields(
            context: Context, arrayFieldNames: ArrayList<String>,
            customerCallback: CustomerCallback?
        ) {
            val customerRequest = CustomerRequest(context)
            // Unlike getCustomerInformation, the list here is non-null and is always assigned.
            customerRequest.fieldNames = arrayFieldNames
            CustomerClient.deleteCustomerField(customerRequest, customerCallback)
        }

        /**
         * Send custom event
         *
         * @param context
         * @param eventCode
         * @param customData
         * @param customerCallback
         */
        @JvmStatic
        fun sendCustomEvent(
            context: Context,
            eventCode: String,
            customData: JSONObject,
            customerCallback: CustomerCallback?
        ) {
            val customerRequest = CustomerRequest(context)
            // eventCode is stored as the request's eventType. Both it and customData are set
            // before CustomerClient.postCustomJourneyEvent runs its identifier checks.
            customerRequest.eventType = eventCode
            customerRequest.customData = customData
            CustomerClient.postCustomJourneyEvent(customerRequest, customerCallback)
        }

    }
}
