package callbacks

import com.jallatec.mymobile.android.hybrid.interop.command.CommandMessageRequest
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.internet.InternetCommandInterface
import com.jallatec.mymobile.android.refactor.main.MainOwaActivity

/**
 * With the storage permission granted, the internet command writes and stores the CSV file.
 */
class PermissionGrantedCallback(
    private val command: InternetCommandInterface,
    private val activity: MainOwaActivity,
    private val name: String,
    private val data: String,
    private val request: CommandMessageRequest
) : () -> Unit {

    override fun invoke() {
        command.downloadCsvFile(activity, name, data, request)
    }
}
