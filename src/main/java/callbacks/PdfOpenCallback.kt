package callbacks

import com.jallatec.mymobile.android.hybrid.interop.command.CommandMessageRequest
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.internet.InternetCommandInterface
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.basics.BasicResponse

/**
 * Success callback of the internet command's PDF viewer (kind 0 viewPdf, 1 viewPdfBase64): the web
 * app gets the command's response.
 */
class PdfOpenCallback(
    private val command: InternetCommandInterface,
    private val message: CommandMessageRequest,
    private val response: BasicResponse,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        command.sendMessageReply(message, response)
    }
}
