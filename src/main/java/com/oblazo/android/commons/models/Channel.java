/*
 * Delivery channels, each paired with the string getType returns; NONE carries the text "none"
 * rather than a null type.
 */
package com.oblazo.android.commons.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum Channel {
    PUSH("push"),
    INAPP("inapp"),
    CHAT("chat"),
    NONE("none");

    /**
     * Cached entry list in declaration order: PUSH, INAPP, CHAT, NONE.
     */
    private static final EnumEntries<Channel> $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String type;

    Channel(String type) {
        this.type = type;
    }
    @NotNull
    public static EnumEntries<Channel> getEntries() {
        return $ENTRIES;
    }
    @NotNull
    public final String getType() {
        return this.type;
    }
}
