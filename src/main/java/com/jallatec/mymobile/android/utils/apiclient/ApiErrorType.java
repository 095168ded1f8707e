package com.jallatec.mymobile.android.utils.apiclient;

/**
 * List of the possible types of errors that might occur
 */
public enum ApiErrorType {

    /**
     * Indicates a fault reported by the backend.
     */
    XBN_ERROR_CODE,

    /**
     * Indicates an internal VAPI fault.
     */
    XBN_INTERNAL_ERROR,

    /**
     * Indicate that the client was unable to connect to the main site.
     */
    CONNECTION_FAILED,

    /**
     * Indicates an api request object parse failure.
     */
    PARSE_EXCEPTION,

    /**
     * Indicates an unknown type of exception.
     */
    UNKNOWN,

}
