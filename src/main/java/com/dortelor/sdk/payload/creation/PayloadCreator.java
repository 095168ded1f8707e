package com.dortelor.sdk.payload.creation;

/**
 * Marks a class that builds upload payloads from the SDK's stored data.
 */
public interface PayloadCreator {
}
