/*
 * Exposes set, get, remove and clear on a native StorageSystem to the web layer under the
 * "storage" namespace. Every handler obtains the storage through getStorageSystem, performs one
 * operation and replies with a BasicResponse. That response starts as ERROR and becomes OK only
 * when the arguments are valid and the operation succeeds. Handlers that read arguments declare
 * JSONException, so a missing "key" or "value" propagates out without a reply.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.command;

import android.content.Context;

import com.jallatec.mymobile.android.hybrid.interop.command.AbstractCommand;
import com.jallatec.mymobile.android.hybrid.interop.command.CommandMessageRequest;
import com.jallatec.mymobile.android.hybrid.interop.definition.JsCommandInterface;
import com.jallatec.mymobile.android.hybrid.interop.definition.JsMethodInterface;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.NativeHandlers.NativeInterfaces.StorageSystem;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.NativeHandlers.StorageSystemImpl;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.basics.BasicResponse;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.constants.ResponseStatus;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.ErrorDataResponse;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.commands.StorageCommandResponse;

import org.json.JSONException;
import org.json.JSONObject;

@JsCommandInterface("storage")
public class StorageCommandInterface extends AbstractCommand {
    /**
     * Cached per command instance and created on first use. It is public, so code outside this
     * class can read or replace it.
     */
    public StorageSystemImpl storageSystem = null;

    /**
     * The StorageSystemImpl is built with the Context of the first request that gets here while
     * the field is null. Contexts passed on later calls are ignored.
     */
    public final StorageSystem getStorageSystem(Context context) {
        if (storageSystem == null) {
            storageSystem = new StorageSystemImpl(context);
        }
        return storageSystem;
    }

    @JsMethodInterface("set")
    public void setData(CommandMessageRequest commandMessageRequest) throws JSONException {
        JSONObject commandM = commandMessageRequest.getArguments().asJSONObject();
        BasicResponse basicResponse = new BasicResponse(ResponseStatus.ERROR);
        if (commandM != null) {
            String key = commandM.getString("key");
            String value = commandM.getString("value");
            if (!key.isEmpty() && !value.isEmpty()) {
                StorageSystem storageSystem = getStorageSystem(commandMessageRequest.getContext());
                storageSystem.storeData(key, value);
                basicResponse.setStatus(ResponseStatus.OK);
            } else {
                setErrorResponse(basicResponse, ResponseStatus.PARAMS_NOT_VALID, "Parameters not valid for Storage Command");
            }
        }
        commandMessageRequest.reply(basicResponse.getResponseRepresentation());
    }

    @JsMethodInterface("get")
    public void getData(CommandMessageRequest commandMessageRequest) throws JSONException {
        JSONObject commandM = commandMessageRequest.getArguments().asJSONObject();
        BasicResponse basicResponse = new BasicResponse(ResponseStatus.ERROR);
        if (commandM != null) {
            String key = commandM.getString("key");
            if (!key.isEmpty()) {
                StorageSystem storageSystem = getStorageSystem(commandMessageRequest.getContext());
                // The value comes back as the storage system returns it, wrapped in
                // StorageCommandResponse. The status is OK whether or not the key existed.
                String storedData = storageSystem.getData(key);
                basicResponse.setStatus(ResponseStatus.OK);
                basicResponse.setData(new StorageCommandResponse(storedData));
            } else {
                setErrorResponse(basicResponse, ResponseStatus.PARAMS_NOT_VALID, "Parameters not valid for Storage Command");
            }
        }
        commandMessageRequest.reply(basicResponse.getResponseRepresentation());
    }

    @JsMethodInterface("remove")
    public void removeData(CommandMessageRequest commandMessageRequest) throws JSONException {
        JSONObject commandM = commandMessageRequest.getArguments().asJSONObject();
        BasicResponse basicResponse = new BasicResponse(ResponseStatus.ERROR);
        if (commandM != null) {
            String key = commandM.getString("key");
            if (!key.isEmpty()) {
                StorageSystem storageSystem = getStorageSystem(commandMessageRequest.getContext());
                // A false result, such as removing a key that was never set, is reported as ERROR
                // with "Asked parameter not found" instead of as success.
                boolean removed = storageSystem.removeData(key);
                if (removed) {
                    basicResponse.setStatus(ResponseStatus.OK);
                } else {
                    setErrorResponse(basicResponse, ResponseStatus.ERROR, "Asked parameter not found");
                }
            } else {
                setErrorResponse(basicResponse, ResponseStatus.PARAMS_NOT_VALID, "Parameters not valid for Storage Command");
            }
        }
        commandMessageRequest.reply(basicResponse.getResponseRepresentation());
    }

    @JsMethodInterface("clear")
    public void clearStorage(CommandMessageRequest commandMessageRequest) {
        StorageSystem storageSystem = getStorageSystem(commandMessageRequest.getContext());
        storageSystem.clear();
        BasicResponse basicResponse = new BasicResponse(ResponseStatus.OK);
        commandMessageRequest.reply(basicResponse.getResponseRepresentation());
    }

    /**
     * Overwrites both status and data, so a later call replaces an earlier error.
     */
    public void setErrorResponse(BasicResponse basicResponse, ResponseStatus responseStatus, String message) {
        basicResponse.setStatus(responseStatus);
        ErrorDataResponse errorDataResponse = new ErrorDataResponse(message);
        basicResponse.setData(errorDataResponse);
    }
}
