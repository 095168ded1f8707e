package com.dortelor.core.model.thrift;

import androidx.annotation.Nullable;

/**
 * A boolean carried on the wire as an I32 enum value.
 */
public enum ThriftBool {
    FALSE(0),
    TRUE(1);

    public final int value;

    ThriftBool(int value) {
        this.value = value;
    }

    /**
     * Find the enum constant by its integer value.
     * @return null if the value is not found.
     */
    @Nullable
    public static ThriftBool findByValue(int value) {
        switch (value) {
            case 0:
                return FALSE;
            case 1:
                return TRUE;
            default:
                return null;
        }
    }
}
