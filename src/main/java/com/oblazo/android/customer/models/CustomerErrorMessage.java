/*
 * Readable texts for customer errors, named the same as the CustomerErrorCode constants; for
 * example CUSTOMER_NO_EXTERNAL_CODE carries "no external code" here and 4601 there.
 */
package com.oblazo.android.customer.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public enum CustomerErrorMessage {
    CUSTOMER_GENERAL_ERROR("customer general error"),
    CUSTOMER_NO_EXTERNAL_CODE("no external code");

    private static final EnumEntries<CustomerErrorMessage> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Nullable by annotation, yet each constant passes a non-null literal, so getErrorMessage
     * returns text for both.
     */
    @Nullable
    private final String errorMessage;

    CustomerErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    @NotNull
    public static EnumEntries<CustomerErrorMessage> getEntries() {
        return $ENTRIES;
    }

    @Nullable
    public final String getErrorMessage() {
        return this.errorMessage;
    }
}
