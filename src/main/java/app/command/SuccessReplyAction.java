/*
 * Deferred action that answers the stored request with a bare OK BasicResponse carrying no data,
 * sent through the command's sendMessageReply. The kind field picks a switch branch, but both
 * branches send the same reply.
 */
package app.command;

import com.jallatec.mymobile.android.hybrid.interop.command.AbstractCommand;
import com.jallatec.mymobile.android.hybrid.interop.command.CommandMessageRequest;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.device.DeviceCommandInterface;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.basics.BasicResponse;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.constants.ResponseStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SuccessReplyAction implements Function0
{
    /**
     * Only 0 has its own branch; any other value takes the default, with identical results.
     */
    public final int kind;
    public final DeviceCommandInterface command;
    public final CommandMessageRequest request;

    public SuccessReplyAction(DeviceCommandInterface command, CommandMessageRequest request, int kind)
    {
        this.kind = kind;
        this.command = command;
        this.request = request;
    }

    @Override
    public final Object invoke()
    {
        switch (kind)
        {
            case 0:
            {
                final CommandMessageRequest request = this.request;
                final AbstractCommand command = this.command;

                // A new response is created per invocation, so repeated calls each send a separate
                // OK reply and share no state.
                final BasicResponse response = new BasicResponse(ResponseStatus.OK);
                command.sendMessageReply(request, response);

                // Unit is returned because Kotlin Function0 callers expect it.
                return Unit.INSTANCE;
            }

            default:
            {
                final CommandMessageRequest request = this.request;
                final AbstractCommand command = this.command;

                final BasicResponse response = new BasicResponse(ResponseStatus.OK);
                command.sendMessageReply(request, response);

                return Unit.INSTANCE;
            }
        }
    }
}
