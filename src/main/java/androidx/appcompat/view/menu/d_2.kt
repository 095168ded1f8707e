package androidx.appcompat.view.menu

import android.content.Intent
import android.net.Uri
import com.jallatec.mymobile.android.hybrid.interop.command.CommandMessageRequest
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.internet.InternetCommandInterface
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.basics.BasicResponse
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.constants.ResponseStatus
import org.json.JSONObject

/**
 * Payment-gateway opener of the internet command (kind 3, the only one its caller makes): opens
 * the gateway page with the payment's fields (complus, orderid, the accept/decline/exception/cancel
 * addresses) as query parameters, then answers the web app; a gateway address that can't be
 * opened answers an error.
 */
class d_2(val b: Int, val c: Any?, val d: Any?, val e: Any?, val f: Any?) : Runnable {

    override fun run() {
        val command = c as InternetCommandInterface
        val params = d as JSONObject
        val message = e as CommandMessageRequest
        try {
            val uri = Uri.parse(f as String).buildUpon()
            params.keys().forEach { key -> uri.appendQueryParameter(key, params.optString(key)) }
            message.context.startActivity(
                Intent(Intent.ACTION_VIEW, uri.build()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
            command.sendMessageReply(message, BasicResponse(ResponseStatus.OK))
        } catch (ex: Exception) {
            InternetCommandInterface.replyWithError(message)
        }
    }
}
