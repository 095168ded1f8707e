package callbacks

import androidx.appcompat.app.AlertDialog
import com.jallatec.mymobile.android.hybrid.interop.command.CommandMessageRequest
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.internet.InternetCommandInterface
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.basics.BasicResponse
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.constants.ResponseStatus
import com.jallatec.mymobile.android.xstranslation.R

/**
 * Runnables of the internet command: kind 0 answers the cloud-clip call once the player has been
 * opened; kind 1 asks the user to confirm the download of the file named in the request.
 */
class ActionRunnable(
    private val command: InternetCommandInterface,
    private val message: CommandMessageRequest,
    private val kind: Int
) : Runnable {

    override fun run() {
        if (kind == 0) {
            command.sendMessageReply(message, BasicResponse(ResponseStatus.OK))
        } else {
            AlertDialog.Builder(message.activity)
                .setTitle(InternetCommandInterface.getStringArgument(message, "name"))
                .setPositiveButton(R.string.XS_CLOUD_BUTTON_DOWNLOAD) { _, _ -> command.acceptAndDownload() }
                .setNegativeButton(R.string.XS_CANCEL) { _, _ -> command.cancelDownload() }
                .show()
        }
    }
}
