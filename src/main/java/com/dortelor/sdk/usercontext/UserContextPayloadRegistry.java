/*
 * Names the payload creator classes for this module; the list is empty and fixed-size.
 */
package com.dortelor.sdk.usercontext;

import com.dortelor.sdk.payload.creation.PayloadCreator;

import java.util.Arrays;
import java.util.List;

public final class UserContextPayloadRegistry {

    public static List<Class<? extends PayloadCreator>> getPayloadClasses() {
        return Arrays.asList(
        );
    }
}
