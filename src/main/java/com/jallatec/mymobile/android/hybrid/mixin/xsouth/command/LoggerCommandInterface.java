/*
 * Forwards log lines sent by the web layer to Android's Log, using this class's simple name as the
 * tag. Each level handler calls joinMessages, which reads the "messages" array, replies to the
 * request and returns the entries joined by newlines. The handler then writes that text at its own
 * log level, so the caller is answered before the text is logged.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.command;

import android.util.Log;

import com.jallatec.mymobile.android.hybrid.interop.command.AbstractCommand;
import com.jallatec.mymobile.android.hybrid.interop.command.CommandMessageRequest;
import com.jallatec.mymobile.android.hybrid.interop.definition.JsCommandInterface;
import com.jallatec.mymobile.android.hybrid.interop.definition.JsMethodInterface;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.basics.BasicResponse;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.constants.ResponseStatus;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.ErrorDataResponse;

import org.json.JSONArray;
import org.json.JSONException;

@JsCommandInterface("logger")
public class LoggerCommandInterface extends AbstractCommand {
    private static final String TAG = LoggerCommandInterface.class.getSimpleName();
    /**
     * getJSONArray throws JSONException if "messages" is missing, and the handler then ends
     * without a reply. For ["a","b","c"] the loop yields "a\nb\nc". An empty array gives the empty
     * string, which is still logged.
     */
    public final String joinMessages(CommandMessageRequest commandMessageRequest) throws JSONException {
        BasicResponse basicResponse = new BasicResponse(ResponseStatus.OK);
        JSONArray messages = commandMessageRequest.getArguments().asJSONObject().getJSONArray("messages");
        if (messages == null) {
            setErrorResponse(basicResponse, ResponseStatus.ERROR, "Parameters not valid for Logger Command");
        }
        commandMessageRequest.reply(basicResponse.getResponseRepresentation());
        String mergedMessage = "";
        if (messages != null && messages.length() > 0) {
            mergedMessage = messages.getString(0);
            for (int index = 1; index < messages.length(); index++) {
                mergedMessage = String.format("%s\n%s", mergedMessage, messages.getString(index));
            }
        }
        return mergedMessage;
    }

    @JsMethodInterface("debug")
    public void debug(CommandMessageRequest commandMessageRequest) throws JSONException {
        Log.d(TAG, joinMessages(commandMessageRequest));
    }

    @JsMethodInterface("error")
    public void error(CommandMessageRequest commandMessageRequest) throws JSONException {
        Log.e(TAG, joinMessages(commandMessageRequest));
    }

    @JsMethodInterface("info")
    public void info(CommandMessageRequest commandMessageRequest) throws JSONException {
        Log.i(TAG, joinMessages(commandMessageRequest));
    }

    /**
     * Appends a stack trace taken here to the joined text and logs it at verbose level. The trace
     * shows the Java call stack that reached this handler.
     */
    @JsMethodInterface("trace")
    public void trace(CommandMessageRequest commandMessageRequest) throws JSONException {
        String mergedMessage = joinMessages(commandMessageRequest);
        if (mergedMessage != null) {
            Log.v(TAG, mergedMessage + "\n" + Log.getStackTraceString(new Exception()));
        }
    }

    @JsMethodInterface("warn")
    public void warn(CommandMessageRequest commandMessageRequest) throws JSONException {
        Log.w(TAG, joinMessages(commandMessageRequest));
    }

    /**
     * Replaces the status and data of the response with the given status and an ErrorDataResponse
     * holding the message.
     */
    public void setErrorResponse(BasicResponse basicResponse, ResponseStatus responseStatus, String message) {
        basicResponse.setStatus(responseStatus);
        ErrorDataResponse errorDataResponse = new ErrorDataResponse(message);
        basicResponse.setData(errorDataResponse);
    }
}
