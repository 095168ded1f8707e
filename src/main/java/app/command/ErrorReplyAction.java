/*
 * Callback that answers a stored command request with whatever value it is invoked with, choosing
 * the reply shape by the kind fixed at construction. Kinds 0, 1, 4 and 6 treat the input as an
 * error message and send an ERROR BasicResponse through the stored command. Kinds 2, 3 and 5, and
 * every other value, pass a typed data response with the request to the static
 * DeviceCommandInterface.replyWithData.
 */
package app.command;

import com.jallatec.mymobile.android.hybrid.interop.command.AbstractCommand;
import com.jallatec.mymobile.android.hybrid.interop.command.CommandMessageRequest;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.device.DeviceCommandInterface;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.basics.BasicResponse;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.constants.ResponseStatus;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.ErrorDataResponse;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.commands.GetRetrieveRefreshTokenDataResponse;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.commands.RequestBiometryResponse;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.commands.ScanWifiQrDataResponse;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.commands.WifiScanDataResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ErrorReplyAction implements Function1
{
    /**
     * Selects the branch in invoke; any value other than 0 to 6 falls into the
     * GetRetrieveRefreshTokenDataResponse branch.
     */
    public final int kind;

    public final DeviceCommandInterface command;
    public final CommandMessageRequest request;

    public ErrorReplyAction(DeviceCommandInterface command, CommandMessageRequest request, int kind)
    {
        this.kind = kind;

        this.command = command;
        this.request = request;
    }

    @Override
    public final Object invoke(Object input)
    {
        // The input is cast without a check, so an input of the wrong type for the kind, such as a
        // String reaching kind 2, raises ClassCastException.
        switch (kind)
        {
            case 0:
            {
                // A fresh ERROR response is built on each call, carrying the message as
                // ErrorDataResponse, and is sent with sendMessageReply on the stored command.
                String errorMessage = (String)input;
                final AbstractCommand command = this.command;
                final CommandMessageRequest request = this.request;

                BasicResponse response = new BasicResponse(ResponseStatus.ERROR);
                response.setData(new ErrorDataResponse(errorMessage));

                command.sendMessageReply(request, response);

                // Unit is returned on every branch to satisfy Kotlin Function1.
                return Unit.INSTANCE;
            }

            case 1:
            {
                String errorMessage = (String)input;
                final AbstractCommand command = this.command;
                final CommandMessageRequest request = this.request;

                BasicResponse response = new BasicResponse(ResponseStatus.ERROR);
                response.setData(new ErrorDataResponse(errorMessage));

                command.sendMessageReply(request, response);

                return Unit.INSTANCE;
            }

            case 2:
            {
                // Data branches build no BasicResponse; replyWithData receives the typed response
                // and the request, and the stored command is not used.
                WifiScanDataResponse response = (WifiScanDataResponse)input;
                final CommandMessageRequest request = this.request;
                DeviceCommandInterface.replyWithData(response, request);

                return Unit.INSTANCE;
            }

            case 3:
            {
                RequestBiometryResponse response = (RequestBiometryResponse)input;
                DeviceCommandInterface.replyWithData(response, request);

                return Unit.INSTANCE;
            }

            case 4:
            {
                // Same ERROR reply as kinds 0 and 1.
                String errorMessage = (String)input;
                final AbstractCommand command = this.command;
                final CommandMessageRequest request = this.request;

                BasicResponse response = new BasicResponse(ResponseStatus.ERROR);
                response.setData(new ErrorDataResponse(errorMessage));

                command.sendMessageReply(request, response);

                return Unit.INSTANCE;
            }
            case 5:
            {
                // Same pattern as kind 2, with a ScanWifiQrDataResponse as the input.
                ScanWifiQrDataResponse response = (ScanWifiQrDataResponse)input;
                DeviceCommandInterface.replyWithData(response, request);

                return Unit.INSTANCE;
            }
            case 6:
            {
                String errorMessage = (String)input;
                final AbstractCommand command = this.command;
                final CommandMessageRequest request = this.request;

                BasicResponse response = new BasicResponse(ResponseStatus.ERROR);
                response.setData(new ErrorDataResponse(errorMessage));

                command.sendMessageReply(request, response);

                return Unit.INSTANCE;
            }

            // Reached for any kind outside 0 to 6, negatives included, so the input must then be a
            // GetRetrieveRefreshTokenDataResponse.
            default:
                GetRetrieveRefreshTokenDataResponse response = (GetRetrieveRefreshTokenDataResponse)input;
                DeviceCommandInterface.replyWithData(response, request);

                return Unit.INSTANCE;
        }
    }
}
