package callbacks

import com.jallatec.mymobile.android.hybrid.interop.command.CommandMessageRequest
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.internet.InternetCommandInterface
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.basics.BasicResponse
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.constants.ResponseStatus

/**
 * Callbacks of the internet command's downloads: kind 0, the storage permission for the CSV was
 * refused, answers an error; kind 1, the ICS file was opened and stored, answers OK.
 */
class PermissionDeniedCallback(
    private val command: InternetCommandInterface,
    private val request: CommandMessageRequest,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        if (kind == 0) {
            InternetCommandInterface.replyWithError(request)
        } else {
            command.sendMessageReply(request, BasicResponse(ResponseStatus.OK))
        }
    }
}
