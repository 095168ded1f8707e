package androidx.room.support

import com.jallatec.mymobile.android.hybrid.interop.command.CommandMessageRequest
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.device.DeviceCommandInterface
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.model.SelectedContactResponse
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.basics.BasicResponse
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.commands.ContactServiceResponse

/**
 * Callback of the device command's contact picker (kind 3, the only one its caller makes): the
 * picked contacts are the data of the reply.
 */
class PickedContactsReply(val c: Any?, val b: Int, val d: Any?, val e: Any?) : Function1<Any?, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?) {
        val command = c as DeviceCommandInterface
        val response = d as BasicResponse
        val request = e as CommandMessageRequest
        response.setData(ContactServiceResponse(arg as List<SelectedContactResponse>))
        command.sendMessageReply(request, response)
    }
}
