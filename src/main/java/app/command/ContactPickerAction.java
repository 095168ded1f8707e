/*
 * Deferred action that, when invoked, asks the activity to open a multiple-contact picker and
 * hands it a PickedContactsReply built from the stored command, request and response, so the
 * picked result is answered against that same request.
 */
package app.command;

import androidx.room.support.PickedContactsReply;

import com.jallatec.mymobile.android.hybrid.interop.command.CommandMessageRequest;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.device.DeviceCommandInterface;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.basics.BasicResponse;
import com.jallatec.mymobile.android.refactor.main.MainOwaActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ContactPickerAction implements Function0
{
    public final DeviceCommandInterface command;
    public final CommandMessageRequest request;
    public final BasicResponse response;
    public final MainOwaActivity activity;
    public final int pickerId;

    public ContactPickerAction(DeviceCommandInterface command, CommandMessageRequest request, BasicResponse response, MainOwaActivity activity, int pickerId)
    {
        this.command = command;
        this.request = request;
        this.response = response;

        this.activity = activity;
        this.pickerId = pickerId;
    }


    @Override
    public final Object invoke()
    {
        DeviceCommandInterface command = this.command;
        // getClass() throws NullPointerException when command is null, so a null command fails
        // here before any picker is launched.
        command.getClass();

        PickedContactsReply pickerCallback = new PickedContactsReply(command, 3, response, request);
        activity.launchMultipleContactPicker(pickerId, pickerCallback);

        // Kotlin Function0 callers expect Unit, so the shared constant instance is returned.
        return Unit.INSTANCE;
    }
}
