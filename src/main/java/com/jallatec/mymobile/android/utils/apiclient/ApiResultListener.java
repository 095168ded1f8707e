package com.jallatec.mymobile.android.utils.apiclient;

/**
 * Transport the result of an api call to a listener.
 */
@SuppressWarnings("WeakerAccess")
public interface ApiResultListener<T> {

    /**
     * Provide the data to the listener.
     *
     * @param data Response data.
     */
    void onSuccess(T data);

    /**
     * Provide ah error to the listener.
     *
     * @param error Error details.
     */
    void onError(ApiError error);

}
