package com.dortelor.sdk;

/**
 * A misuse of the SDK's own building blocks, such as a table defined without name or columns.
 */
public class SdkException extends RuntimeException {

    public SdkException(String message) {
        super(message);
    }
}
