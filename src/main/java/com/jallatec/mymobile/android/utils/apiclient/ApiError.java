package com.jallatec.mymobile.android.utils.apiclient;

import androidx.annotation.Nullable;

import com.jallatec.mymobile.android.utils.domain.model.XbnError;

/**
 * API client error handling.
 */
@SuppressWarnings("WeakerAccess")
public class ApiError {

    /**
     * The detailed error type.
     */
    public ApiErrorType errorType;

    /**
     * HTTP status code.
     */
    public int httpCode;

    /**
     * Contains erro information in case api response is XbnError
     */
    public XbnError xbnError;

    /**
     * Instantiate error.
     */
    public ApiError() {}

    /**
     * Instantiate error with type and code.
     *
     * @param errorType The type of this error.
     * @param xbnError The error object sent back from VAPI.
     * @param httpCode The corresponding HTTP code (if available).
     */
    public ApiError(ApiErrorType errorType, final XbnError xbnError, final int httpCode) {
        // No argument is checked. xbnError may be null, and httpCode is left as given, even when
        // it is 0.
        this.errorType = errorType;
        this.xbnError = xbnError;
        this.httpCode = httpCode;
    }

    /**
     * @return The specific error type.
     */
    @Nullable
    public ApiErrorType getErrorType() {
        return errorType;
    }

    /**
     * @return The corresponding HTTP status code or zero if not available.
     */
    public int getHttpCode() {
        return httpCode;
    }

    /**
     * @return The corresponding XbnError object or null if not available.
     */
    @Nullable
    public XbnError getXbnError() {
        return xbnError;
    }

    /**
     * Set a specific api error type.
     *
     * @param errorType The error type.
     * @return The current instance.
     */
    public ApiError setErrorType(final ApiErrorType errorType) {
        // Returns this so that setErrorType and setXbnError can be chained. setHttpCode returns
        // nothing and cannot be chained.
        this.errorType = errorType;
        return this;
    }

    /**
     * Sets the HTTP status code.
     *
     * @param httpCode HTTP status code.
     */
    public void setHttpCode(final int httpCode) {
        this.httpCode = httpCode;
    }

    /**
     * Sets the Object representation of {@link XbnError}.
     *
     * @param xbnError The error object sent back from VAPI.
     * @return The current instance.
     */
    public ApiError setXbnError(final XbnError xbnError) {
        this.xbnError = xbnError;
        return this;
    }

    @Override
    public String toString() {
        // Always prints the code and the type, even when they are 0 and null. The error part is
        // added only when xbnError is set, so a default instance prints "ApiError HTTP 0 (null)".
        return "ApiError HTTP " + httpCode + " (" + errorType + ")" +
                (xbnError != null ? ", error: " + xbnError.toString() : "");
    }

}
