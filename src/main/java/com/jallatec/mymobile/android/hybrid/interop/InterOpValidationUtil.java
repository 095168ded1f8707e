package com.jallatec.mymobile.android.hybrid.interop;

import com.jallatec.mymobile.android.hybrid.interop.definition.JsSerializable;

/**
 * Checks on the types the JS bridge converts from JSON.
 */
public final class InterOpValidationUtil {
    private InterOpValidationUtil() {
    }

    /**
     * Only classes marked {@link JsSerializable} may be built from a message's arguments.
     *
     * @throws IllegalArgumentException when typeClass is not marked
     */
    public static void validateClassTypeForJsonConversion(Class<?> typeClass) {
        if (!typeClass.isAnnotationPresent(JsSerializable.class)) {
            throw new IllegalArgumentException(
                    typeClass.getName() + " is not annotated with @JsSerializable");
        }
    }
}
