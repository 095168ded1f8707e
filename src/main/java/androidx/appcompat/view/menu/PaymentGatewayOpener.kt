package androidx.appcompat.view.menu

import android.content.Intent
import com.jallatec.mymobile.android.hybrid.interop.command.CommandMessageRequest
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.internet.InternetCommandInterface
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.basics.BasicResponse
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.constants.ResponseStatus
import com.jallatec.mymobile.android.refactor.paymentgateway.PaymentGatewayActivity
import org.json.JSONObject

/**
 * Payment-gateway opener of the internet command (kind 3, the only one its caller makes): opens
 * the in-app gateway screen on the gateway page with the payment's fields (complus, orderid, the
 * accept/decline/exception/cancel addresses), then answers the web app; a screen that can't be
 * opened answers an error.
 */
class PaymentGatewayOpener(val b: Int, val c: Any?, val d: Any?, val e: Any?, val f: Any?) : Runnable {

    override fun run() {
        val command = c as InternetCommandInterface
        val params = d as JSONObject
        val message = e as CommandMessageRequest
        try {
            message.context.startActivity(
                Intent(message.context, PaymentGatewayActivity::class.java)
                    .putExtra(PaymentGatewayActivity.EXTRA_URL, f as String)
                    .putExtra(PaymentGatewayActivity.EXTRA_DATA, params.toString())
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
            command.sendMessageReply(message, BasicResponse(ResponseStatus.OK))
        } catch (ex: Exception) {
            InternetCommandInterface.replyWithError(message)
        }
    }
}
