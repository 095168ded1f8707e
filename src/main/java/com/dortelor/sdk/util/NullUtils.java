/*
 * Gives the value, or the default when the value is null. The default itself is passed through
 * unchecked.
 */
package com.dortelor.sdk.util;

import androidx.annotation.Nullable;

public final class NullUtils {

    private NullUtils() {
    }

    public static <T> T orDefault(@Nullable T value, T defaultValue) {
        return value != null ? value : defaultValue;
    }
}
