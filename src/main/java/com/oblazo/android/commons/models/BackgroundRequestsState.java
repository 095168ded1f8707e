/*
 * Three background-request states, each tied to a fixed lowercase string exposed through getType;
 * for example ENABLED maps to "enabled".
 */
package com.oblazo.android.commons.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum BackgroundRequestsState  {
    NO_ASSIGN("none"),
    ENABLED("enabled"),
    DISABLED("disabled");

    /**
     * Built once from values(), so getEntries lists the constants in declaration order.
     */
    private static final EnumEntries<BackgroundRequestsState> $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String type;
    BackgroundRequestsState(String type) {
        this.type = type;
    }
    @NotNull
    public static EnumEntries<BackgroundRequestsState> getEntries() {
        return $ENTRIES;
    }
    @NotNull
    public final String getType() {
        return this.type;
    }
}
