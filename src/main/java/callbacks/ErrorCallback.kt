package callbacks

import com.jallatec.mymobile.android.hybrid.interop.command.CommandMessageRequest
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.internet.InternetCommandInterface
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.basics.BasicResponse
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.constants.ResponseStatus
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.ErrorDataResponse

/**
 * Error callback of the internet command's file managers (kind 0 viewPdf, 1 viewPdfBase64,
 * 2 downloadICS): the web app gets an error answer carrying the manager's message, if any.
 */
class ErrorCallback(
    private val command: InternetCommandInterface,
    private val message: CommandMessageRequest,
    private val kind: Int
) : (String?) -> Unit {

    override fun invoke(error: String?) {
        val response = BasicResponse(ResponseStatus.ERROR)
        if (error != null) {
            response.setData(ErrorDataResponse(error))
        }
        command.sendMessageReply(message, response)
    }
}
