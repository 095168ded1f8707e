/*
 * Sends customer requests to the device API. Each public method first uses CoreValidations on the
 * request's Context to check that the stored identifiers are well formed. It then either fails the
 * callback at once or makes an HTTP call through the post, get, put and delete helpers. The URL is
 * rebuilt on every call from getApiURL plus a fixed path, and the body comes from a
 * CustomerRequest builder chosen per operation. A new CustomerResponse wraps the caller's
 * callback, so both success and failure reach that same callback. Link, unlink and custom events
 * check both the external id and the app key; field and read operations check only the external
 * id.
 */
package com.oblazo.android.customer.api

import android.content.Context
import com.oblazo.android.commons.api.BaseClient
import com.oblazo.android.commons.models.ErrorCode
import com.oblazo.android.commons.utils.CorePreferenceUtils
import com.oblazo.android.commons.utils.CoreValidations
import com.oblazo.android.commons.utils.ErrorUtils
import com.oblazo.android.customer.api.requests.CustomerRequest
import com.oblazo.android.customer.api.responses.CustomerResponse
import com.oblazo.android.customer.callbacks.CustomerCallback
import com.oblazo.android.customer.callbacks.CustomerFieldCallback

class CustomerClient : BaseClient() {

    companion object {
        /**
         * Get API URL se la tiene definida en el archivo Preferences sino deja por defecto PROD
         *
         * @param context
         */
        private fun getApiURL(context: Context): String {
            // Default base URL, used whenever no URL is stored in preferences.
            var url = "https://device-api.sdk.example/v2"
            // The preference is read twice, and the non-null assertion relies on the second read
            // returning the same non-null value.
            if (CorePreferenceUtils.getApiURL(context) != null) {
                url = CorePreferenceUtils.getApiURL(context)!!
            }
            val lastChar = url.substring(url.length - 1)
            if ("/" == lastChar) {
                url = url.substring(0, url.length - 1)
            }
            return url.replace("v1", "v2")
        }

        /**
         * Link customer
         *
         * @param customerRequest
         * @param customerCallback
         */
        @JvmStatic
        fun postCustomerLink(
            customerRequest: CustomerRequest,
            customerCallback: CustomerCallback?
        ) {
            // Both identifier formats must pass. On a failure the network call is skipped, and
            // onFail receives whatever ErrorUtils.showError returns for BAD_REQUEST_SERVER_ERROR
            // with a null message. With a null callback, nothing beyond ErrorUtils is notified.
            if (!CoreValidations.isExternalIdFormat(customerRequest.context)
                || !CoreValidations.isAppKeyFormat(customerRequest.context)
            ) {
                customerCallback?.onFail(
                    ErrorUtils.showError(
                        ErrorCode.BAD_REQUEST_SERVER_ERROR,
                        null
                    )
                )
            } else {
                // CustomerResponse is given the same Context and callback, so the outcome of this
                // request reaches that callback.
                post(
                    getApiURL(customerRequest.context) + "/customer/link",
                    customerRequest.postAndDeleteCustomerLinkRequest(),
                    CustomerResponse(customerRequest.context, customerCallback)
                )
            }
        }

        /**
         * Unlink customer
         *
         * @param customerRequest
         * @param customerCallback
         */
        @JvmStatic
        fun deleteCustomerLink(
            customerRequest: CustomerRequest,
            customerCallback: CustomerCallback?
        ) {
            if (!CoreValidations.isExternalIdFormat(customerRequest.context)
                || !CoreValidations.isAppKeyFormat(customerRequest.context)
            ) {
                customerCallback?.onFail(
                    ErrorUtils.showError(
                        ErrorCode.BAD_REQUEST_SERVER_ERROR,
                        null
                    )
                )
            } else {
                // Link and unlink share the same path and the body builder
                // postAndDeleteCustomerLinkRequest; only the HTTP verb differs.
                delete(
                    getApiURL(customerRequest.context) + "/customer/link",
                    customerRequest.postAndDeleteCustomerLinkRequest(),
                    CustomerResponse(customerRequest.context, customerCallback)
                )
            }
        }

        /**
         * Get data from customer
         *
         * @param customerRequest
         * @param customerCallback
         */
        @JvmStatic
        fun getCustomer(
            customerRequest: CustomerRequest,
            customerCallback: CustomerCallback?
        ) {
            // Reads need only a well-formed external id; the app key is not checked, unlike link
            // and custom events.
            if (!CoreValidations.isExternalIdFormat(customerRequest.context)) {
                customerCallback?.onFail(
                    ErrorUtils.showError(
                        ErrorCode.BAD_REQUEST_SERVER_ERROR,
                        null
                    )
                )
            } else {
                get(
                    getApiURL(customerRequest.context) + "/customer",
                    customerRequest.customerRequest,
                    CustomerResponse(customerRequest.context, customerCallback)
                )
            }
        }

        /**
         * Get values of a information for a customer
         *
         * @param customerRequest
         * @param customerFieldCallback
         */
        @JvmStatic
        fun getCustomerField(
            customerRequest: CustomerRequest,
            customerFieldCallback: CustomerFieldCallback?
        ) {
            // customerFieldRequest is read as a property rather than built by a method. The field
            // callback is wrapped in the same CustomerResponse type used for CustomerCallback, so
            // CustomerResponse accepts both kinds of callback.
            if (!CoreValidations.isExternalIdFormat(customerRequest.context)) {
                customerFieldCallback?.onFail(
                    ErrorUtils.showError(
                        ErrorCode.BAD_REQUEST_SERVER_ERROR,
                        null
                    )
                )
            } else {
                get(
                    getApiURL(customerRequest.context) + "/customer/field",
                    customerRequest.customerFieldRequest, CustomerResponse(
                        customerRequest.context,
                        customerFieldCallback
                    )
                )
            }
        }

        /**
         * Update values of fields for a customer
         *
         * @param customerRequest
         * @param customerCallback
         */
        @JvmStatic
        fun putCustomerField(
            customerRequest: CustomerRequest,
            customerCallback: CustomerCallback?
        ) {
            if (!CoreValidations.isExternalIdFormat(customerRequest.context)) {
                customerCallback?.onFail(
                    ErrorUtils.showError(
                        ErrorCode.BAD_REQUEST_SERVER_ERROR,
                        null
                    )
                )
            } else {
                // This PUT and the DELETE below target the same /customer/field path; the verb and
                // the body builder decide whether values are updated or removed.
                put(
                    getApiURL(customerRequest.context) + "/customer/field",
                    customerRequest.putCustomerFieldRequest(),
                    CustomerResponse(customerRequest.context, customerCallback)
                )
            }
        }

        /**
         * Delete values of fields for a customer
         *
         * @param customerRequest
         * @param customerCallback
         */
        @JvmStatic
        fun deleteCustomerField(
            customerRequest: CustomerRequest,
            customerCallback: CustomerCallback?
        ) {
            if (!CoreValidations.isExternalIdFormat(customerRequest.context)) {
                customerCallback?.onFail(
                    ErrorUtils.showError(
                        ErrorCode.BAD_REQUEST_SERVER_ERROR,
                        null
                    )
                )
            } else {
                delete(
                    getApiURL(customerRequest.context) + "/customer/field",
                    customerRequest.deleteCustomerFieldRequest(),
                    CustomerResponse(customerRequest.context, customerCallback)
                )
            }
        }

        /**
         * Send custom event
         *
         * @param customerRequest
         * @param customerCallback
         */
        @JvmStatic
        fun postCustomJourneyEvent(
            customerRequest: CustomerRequest,
            customerCallback: CustomerCallback?
        ) {
            // Custom events check both identifiers, as link does, then POST the body from
            // sendCustomEvent to the event path.
            if (!CoreValidations.isExternalIdFormat(customerRequest.context)
                || !CoreValidations.isAppKeyFormat(customerRequest.context)
            ) {
                customerCallback?.onFail(
                    ErrorUtils.showError(
                        ErrorCode.BAD_REQUEST_SERVER_ERROR,
                        null
                    )
                )
            } else {
                post(
                    getApiURL(customerRequest.context) + "/customer/event/custom",
                    customerRequest.sendCustomEvent(),
                    CustomerResponse(customerRequest.context, customerCallback)
                )
            }
        }
    }

}
