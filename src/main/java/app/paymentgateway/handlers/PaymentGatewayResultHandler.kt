/*
 * Handles a payment gateway result by casting the incoming value according to the fixed kind: kind
 * 0 treats it as an API error and reads its error type and messages, and any other kind treats it
 * as an email payment response. Each branch turns its object into a string.
 */
package app.paymentgateway.handlers

import com.jallatec.mymobile.android.domain.models.errors.data.ApiError
import com.jallatec.mymobile.android.domain.models.paymentgateway.EmailPaymentResponseModel
import com.jallatec.mymobile.android.refactor.paymentgateway.PaymentGatewayActivity
import java.util.Objects

@Suppress("UNCHECKED_CAST")
class PaymentGatewayResultHandler(
	activity: PaymentGatewayActivity,
	private val kind: Int,
) : (Any?) -> Unit {
	override fun invoke(value: Any?) {
		when (kind) {
			0 -> {
				// The cast is unchecked against the kind, so passing a value of the other type
				// throws ClassCastException.
				val obj = (value as ApiError)
				val errorType = obj.errorType
				obj.message
				obj.localizedMessage
				Objects.toString(errorType)
			}
			else -> {
				val obj = (value as EmailPaymentResponseModel)
				Objects.toString(obj)
			}
		}
	}
}
