package com.jallatec.mymobile.android.utils.apiclient;

import com.jallatec.mymobile.android.utils.domain.model.XbnError;

/**
 * API response transport.
 *
 * @param <T> Response payload.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public class ApiResult<T> {

    // Created with the result and never replaced, so getError never returns null. Error details
    // are written into this one instance.
    public final ApiError error = new ApiError();

    /**
     * Whether the api result were successful or not.
     */
    public boolean resultOK;

    /**
     * The payload.
     */
    public T data;

    /**
     * @return Response payload.
     */
    public T getData() {
        return data;
    }

    /**
     * Get the error details, if any.
     *
     * @return Error description.
     */
    public ApiError getError() {
        return this.error;
    }

    /**
     * Get the type of error that occured.
     *
     * @return Error type description. See {@link ApiErrorType}.
     */
    public ApiErrorType getErrorType() {
        // Delegates to the embedded error, which gives null until setErrorType is called.
        return this.error.getErrorType();
    }

    /**
     * Get the XbnError object related to some error. This might be NULL if the error not were related to an
     * XbnError.
     *
     * @return The related XbnError or NULL.
     */
    public XbnError getXbnError() {
        return this.error.getXbnError();
    }

    /**
     * @return Whether the api result were successful or not.
     */
    public boolean isResultOK() {
        return resultOK;
    }

    /**
     * Set the data for the results.
     *
     * @param data Response payload.
     */
    public void setData(final T data) {
        this.data = data;
    }

    /**
     * Set the type of error that occurred.
     *
     * @param errorType The type of error occurred. See {@link ApiErrorType}.
     */
    public void setErrorType(final ApiErrorType errorType) {
        this.error.setErrorType(errorType);
    }

    /**
     * Set whether the api result were successful or not.
     *
     * @param resultOK Result success flag.
     */
    public void setResultOK(final boolean resultOK) {
        // Independent of the error fields. Setting an error type or XbnError does not change this
        // flag, so callers must set both.
        this.resultOK = resultOK;
    }

    /**
     * Sets a reference to the object representation of an XbnError.
     *
     * @param xbnError The error object sent back from VAPI.
     */
    public void setXbnError(final XbnError xbnError) {
        this.error.setXbnError(xbnError);
    }

}
