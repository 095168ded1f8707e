/*
 * Bridges login-timing events from the web layer to GoogleAnalyticsInteractor under the
 * "analytics" command namespace. Each handler records one login state and then replies with a
 * BasicResponse. Only loginError reads arguments, and its reply status shows whether the supplied
 * label was usable.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.command;

import com.jallatec.mymobile.android.hybrid.analytics.GoogleAnalyticsInteractor;
import com.jallatec.mymobile.android.hybrid.interop.command.AbstractCommand;
import com.jallatec.mymobile.android.hybrid.interop.command.CommandMessageRequest;
import com.jallatec.mymobile.android.hybrid.interop.definition.JsCommandInterface;
import com.jallatec.mymobile.android.hybrid.interop.definition.JsMethodInterface;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.basics.BasicResponse;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.constants.ResponseStatus;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @deprecated The functionality is deprecated and should not be used in future extensions.
 */
@JsCommandInterface("analytics")
@Deprecated
public class AnalyticsCommandInterface extends AbstractCommand {

    /**
     * Records the CANCEL state with no label and always replies OK.
     */
    @JsMethodInterface("loginCancel")
    public void loginCancel(CommandMessageRequest commandMessageRequest) {
        BasicResponse basicResponse = new BasicResponse(ResponseStatus.OK);
        GoogleAnalyticsInteractor.trackLoginTime(GoogleAnalyticsInteractor.LoginState.CANCEL);
        commandMessageRequest.reply(basicResponse.getResponseRepresentation());
    }

    /**
     * Records STOP with the fixed "OWA_10" label, so every completed login is reported under the
     * same tag.
     */
    @JsMethodInterface("loginEnd")
    public void loginEnd(CommandMessageRequest commandMessageRequest) {
        BasicResponse basicResponse = new BasicResponse(ResponseStatus.OK);
        GoogleAnalyticsInteractor.trackLoginTime(GoogleAnalyticsInteractor.LoginState.STOP, "OWA_10");
        commandMessageRequest.reply(basicResponse.getResponseRepresentation());
    }

    /**
     * getString throws JSONException when "error" is absent, and the method then ends without
     * sending a reply. An empty string yields PARAMS_NOT_VALID and nothing is tracked. A label
     * such as "timeout" is tracked as "OWA_10 timeout" and the reply is OK.
     */
    @JsMethodInterface("loginError")
    public void loginError(CommandMessageRequest commandMessageRequest) throws JSONException {
        BasicResponse basicResponse = new BasicResponse(ResponseStatus.OK);
        JSONObject arguments = commandMessageRequest.getArguments().asJSONObject();
        String label = arguments.getString("error");
        if (label.isEmpty()) {
            basicResponse.setStatus(ResponseStatus.PARAMS_NOT_VALID);
        } else {
            GoogleAnalyticsInteractor.trackLoginTime(GoogleAnalyticsInteractor.LoginState.ERROR, "OWA_10 " + label);
        }
        commandMessageRequest.reply(basicResponse.getResponseRepresentation());
    }
}
