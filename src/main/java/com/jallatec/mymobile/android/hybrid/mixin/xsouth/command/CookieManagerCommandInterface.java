/*
 * Persists and reads key/value strings for the web layer in two separate private SharedPreferences
 * files, one for the assistant and one for the chat. The four exposed handlers only choose the
 * file name and delegate to storeCookie or loadCookie. Those parse the "key" (and "value")
 * arguments, touch the preferences file and reply with a BasicResponse. A response starts as ERROR
 * and becomes OK only after a successful read or write, so a request with no argument object is
 * answered with a bare ERROR status.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.command;

import android.content.Context;
import android.content.SharedPreferences;

import com.jallatec.mymobile.android.hybrid.interop.command.AbstractCommand;
import com.jallatec.mymobile.android.hybrid.interop.command.CommandMessageRequest;
import com.jallatec.mymobile.android.hybrid.interop.definition.JsCommandInterface;
import com.jallatec.mymobile.android.hybrid.interop.definition.JsMethodInterface;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.basics.BasicResponse;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.constants.ResponseStatus;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.ErrorDataResponse;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.commands.CookieManagerDataResponse;

import org.json.JSONException;
import org.json.JSONObject;

@JsCommandInterface("cookies")
public class CookieManagerCommandInterface extends AbstractCommand {
    @JsMethodInterface("getAssistantCookie")
    public void getAssistantCookie(CommandMessageRequest commandMessageRequest) {
        loadCookie(commandMessageRequest, "ASSISTANT_COOKIES_PREFS");
    }

    @JsMethodInterface("getChatCookie")
    public void getChatCookie(CommandMessageRequest commandMessageRequest) {
        loadCookie(commandMessageRequest, "CHAT_COOKIES_PREFS");
    }

    @JsMethodInterface("setAssistantCookie")
    public void setAssistantCookie(CommandMessageRequest commandMessageRequest) {
        storeCookie(commandMessageRequest, "ASSISTANT_COOKIES_PREFS");
    }

    @JsMethodInterface("setChatCookie")
    public void setChatCookie(CommandMessageRequest commandMessageRequest) {
        storeCookie(commandMessageRequest, "CHAT_COOKIES_PREFS");
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background, so a
     * following loadCookie on the same file sees the new value. Both key and value must be
     * non-empty. For example, {"key":"sid","value":""} is answered PARAMS_NOT_VALID and nothing is
     * stored.
     */
    public final void storeCookie(CommandMessageRequest commandMessageRequest, String name) {
        JSONObject dataM = commandMessageRequest.getArguments().asJSONObject();
        BasicResponse basicResponse = new BasicResponse(ResponseStatus.ERROR);
        try {
            if (dataM != null) {
                String key = dataM.getString("key");
                String value = dataM.getString("value");
                if (!key.isEmpty() && !value.isEmpty()) {
                    Context context = commandMessageRequest.getContext();
                    SharedPreferences myPrefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = myPrefs.edit();
                    editor.putString(key, value);
                    editor.apply();
                    basicResponse.setStatus(ResponseStatus.OK);
                } else {
                    setErrorResponse(basicResponse, ResponseStatus.PARAMS_NOT_VALID, "Parameters not valid for Storage Command");
                }
            }
            commandMessageRequest.reply(basicResponse.getResponseRepresentation());
        } catch (JSONException ex) {
            commandMessageRequest.reply();
        }
    }

    public final void loadCookie(CommandMessageRequest commandMessageRequest, String name) {
        JSONObject dataM = commandMessageRequest.getArguments().asJSONObject();
        BasicResponse basicResponse = new BasicResponse(ResponseStatus.ERROR);
        try {
            if (dataM != null) {
                String key = dataM.getString("key");
                if (!key.isEmpty()) {
                    // A key that was never stored is still answered OK, with this text as its
                    // value. The status alone therefore does not separate a missing entry from a
                    // stored one.
                    String defValue = "Asked parameter not found";
                    Context context = commandMessageRequest.getContext();
                    SharedPreferences myPrefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
                    String value = myPrefs.getString(key, defValue);
                    basicResponse.setStatus(ResponseStatus.OK);
                    basicResponse.setData(new CookieManagerDataResponse(value));
                } else {
                    setErrorResponse(basicResponse, ResponseStatus.PARAMS_NOT_VALID, "Parameters not valid for Storage Command");
                }
            }
            commandMessageRequest.reply(basicResponse.getResponseRepresentation());
        } catch (JSONException ex) {
            commandMessageRequest.reply();
        }
    }

    /**
     * Overwrites the status and replaces any data with an ErrorDataResponse carrying the message.
     */
    public void setErrorResponse(BasicResponse basicResponse, ResponseStatus responseStatus, String message) {
        basicResponse.setStatus(responseStatus);
        ErrorDataResponse errorDataResponse = new ErrorDataResponse(message);
        basicResponse.setData(errorDataResponse);
    }
}
