package com.oblazo.android.commons.callbacks;

import com.oblazo.android.commons.models.ErrorModel;

import org.json.JSONObject;

/**
 * Base class for all callback objects.
 */
public abstract class BaseCallback{
    /**
     *    Called when a the result of the request is a success.
     */
    public abstract void onSuccess(JSONObject object);
    /**
     *    Called when error is obtained.
     */
    public abstract void onFail(ErrorModel errorModel);

    /**
     * Has an empty default body, so subclasses override it only when they need it.
     */
    public void onError(int status,String error,String message) {}
}
