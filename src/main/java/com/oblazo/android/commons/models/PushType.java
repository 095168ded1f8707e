/*
 * Push kinds paired with the string getValue returns. LIVE_ACTIVITY maps to "liveactivity" with no
 * underscore, so the string differs from the constant name.
 */
package com.oblazo.android.commons.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum PushType {
    PUSH("push"),
    LIVE_ACTIVITY("liveactivity");

    /**
     * Cached entry list, PUSH then LIVE_ACTIVITY.
     */
    private static final EnumEntries<PushType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String value;

    PushType(String value) {
        this.value = value;
    }

    @NotNull
    public static EnumEntries<PushType> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
