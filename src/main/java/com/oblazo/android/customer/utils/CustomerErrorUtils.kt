/*
 * Builds a CustomerErrorModel by pairing a CustomerErrorCode with the CustomerErrorMessage at the
 * same ordinal. Both enums must therefore keep the same order, and the message enum needs at least
 * as many entries as the code enum.
 */
package com.oblazo.android.customer.utils

import com.oblazo.android.customer.models.CustomerErrorCode
import com.oblazo.android.customer.models.CustomerErrorMessage
import com.oblazo.android.customer.models.CustomerErrorModel

class CustomerErrorUtils {

    companion object {

        @JvmStatic
        fun showError(errorCode: CustomerErrorCode, message: String?): CustomerErrorModel {
            // Indexing CustomerErrorCode by this ordinal gives back errorCode itself; the ordinal
            // matters only for choosing the message.
            val position = errorCode.ordinal
            return CustomerErrorModel(
                CustomerErrorCode.values()[position],
                CustomerErrorMessage.values()[position],
                message
            )
        }

        @JvmStatic
        fun showError(errorId: Int?, message: String?): CustomerErrorModel {
            val customerErrorCode = CustomerErrorCode.values()
            // Starting at 0 means a null or unmatched errorId yields the first code and message.
            // Because the loop never stops early, the last match wins when errorIds repeat.
            var position = 0
            customerErrorCode.forEach {
                if (it.errorId == errorId) {
                    position = it.ordinal
                }
            }
            return CustomerErrorModel(
                CustomerErrorCode.values()[position],
                CustomerErrorMessage.values()[position],
                message
            )
        }
    }
}
