/*
 * Customer error codes 4600 and 4601. The constant names match those of CustomerErrorMessage, so
 * one name can be passed to valueOf on both enums to get a code and a text.
 */
package com.oblazo.android.customer.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public enum CustomerErrorCode {
    CUSTOMER_GENERAL_ERROR(4600),
    CUSTOMER_NO_EXTERNAL_CODE(4601);

    private static final EnumEntries<CustomerErrorCode> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Boxed and marked nullable, though both constants supply a number.
     */
    @Nullable
    private final Integer errorId;

    CustomerErrorCode(Integer errorId) {
        this.errorId = errorId;
    }

    @NotNull
    public static EnumEntries<CustomerErrorCode> getEntries() {
        return $ENTRIES;
    }

    @Nullable
    public final Integer getErrorId() {
        return this.errorId;
    }
}
