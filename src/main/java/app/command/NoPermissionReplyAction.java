/*
 * Deferred action that replies to the stored request with an ERROR status and a fixed NO
 * PERMISSION message, both written into the BasicResponse it was given. Both switch branches run
 * the same steps, so every kind yields the same reply. A failure while building or sending the
 * reply is reported through DeviceCommandInterface.reportJsonException and then rethrown
 * unchecked.
 */
package app.command;

import com.jallatec.mymobile.android.hybrid.interop.command.CommandMessageRequest;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.device.DeviceCommandInterface;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.basics.BasicResponse;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.constants.ResponseStatus;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.ErrorDataResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONException;

public final class NoPermissionReplyAction implements Function0
{
    /**
     * Chooses the switch branch; 0 and every other value lead to identical behaviour.
     */
    public final int kind;

    public final DeviceCommandInterface command;
    public final BasicResponse response;
    public final CommandMessageRequest request;

    public NoPermissionReplyAction(DeviceCommandInterface command, BasicResponse response, CommandMessageRequest request, int kind)
    {
        this.kind = kind;
        this.command = command;
        this.response = response;
        this.request = request;
    }

    @Override
    public final Object invoke()
    {
        switch (kind)
        {
            case 0:
            {
                final DeviceCommandInterface command = this.command;
                final CommandMessageRequest request = this.request;
                final BasicResponse response = this.response;

                // Throws NullPointerException before any reply when command is null.
                command.getClass();

                try
                {
                    // Status and data are set on the response reference passed in, so the caller's
                    // object carries the error afterwards.
                    response.setStatus(ResponseStatus.ERROR);
                    response.setData(new ErrorDataResponse("NO PERMISSION"));

                    request.reply(response.getResponseRepresentation());
                }
                catch (Exception e)
                {
                    DeviceCommandInterface.reportJsonException(e);
                    // Wrapping in RuntimeException lets a checked exception leave invoke, whose
                    // signature declares none; the caller of the action then sees the failure.
                    throw new RuntimeException(e);
                }
                return Unit.INSTANCE;
            }


            default:
            {
                final DeviceCommandInterface command = this.command;
                final CommandMessageRequest request = this.request;
                final BasicResponse response = this.response;

                command.getClass();

                try
                {
                    response.setStatus(ResponseStatus.ERROR);
                    response.setData(new ErrorDataResponse("NO PERMISSION"));

                    request.reply(response.getResponseRepresentation());
                }
                catch (Exception e)
                {
                    DeviceCommandInterface.reportJsonException(e);
                    throw new RuntimeException(e);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
