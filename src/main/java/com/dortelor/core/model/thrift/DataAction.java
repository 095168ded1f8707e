package com.dortelor.core.model.thrift;

import androidx.annotation.Nullable;

/**
 * The wire value starts at 1, so 0 has no constant.
 */
public enum DataAction {
    ADD(1),
    REMOVE(2);

    public final int value;

    DataAction(int value) {
        this.value = value;
    }

    /**
     * Find the enum constant by its integer value.
     * @return null if the value is not found.
     */
    @Nullable
    public static DataAction findByValue(int value) {
        // Unknown values, including 0, return null instead of throwing.
        switch (value) {
            case 1:
                return ADD;
            case 2:
                return REMOVE;
            default:
                return null;
        }
    }
}
