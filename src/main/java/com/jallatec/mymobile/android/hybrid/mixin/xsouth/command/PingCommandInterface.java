/*
 * Answers the "ping" command with an OK response. On each ping it records the LOAD_REACT_COMPLETE
 * startup time through StartupTimerHelper, so a round trip from the web layer marks that point of
 * startup.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.command;

import com.jallatec.mymobile.android.domain.statistics.utils.StartupTimerHelper;
import com.jallatec.mymobile.android.hybrid.interop.command.AbstractCommand;
import com.jallatec.mymobile.android.hybrid.interop.command.CommandMessageRequest;
import com.jallatec.mymobile.android.hybrid.interop.definition.JsCommandInterface;
import com.jallatec.mymobile.android.hybrid.interop.definition.JsMethodInterface;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.basics.BasicResponse;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.constants.ResponseStatus;

@JsCommandInterface("ping")
public class PingCommandInterface extends AbstractCommand {
    @JsMethodInterface("ping")
    public void ping(CommandMessageRequest commandMessageRequest) {
        // The time is registered before the reply is sent.
        StartupTimerHelper.INSTANCE.registerTime(StartupTimerHelper.DateType.LOAD_REACT_COMPLETE, null);
        BasicResponse basicResponse = new BasicResponse(ResponseStatus.OK);
        commandMessageRequest.reply(basicResponse.getResponseRepresentation());
    }
}
