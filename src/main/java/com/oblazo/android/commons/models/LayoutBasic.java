package com.oblazo.android.commons.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Two basic layouts mapped to the boxed integers 0 and 1, which match their ordinals.
 */
public enum LayoutBasic {
    basic_native(0),
    custom(1);

    private static final EnumEntries<LayoutBasic> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Marked nullable, yet both constants pass a non-null literal, so getValue returns 0 or 1 for
     * them.
     */
    @Nullable
    private final Integer value;
    LayoutBasic(Integer value) {
        this.value = value;
    }
    @NotNull
    public static EnumEntries<LayoutBasic> getEntries() {
        return $ENTRIES;
    }
    @Nullable
    public final Integer getValue() {
        return this.value;
    }
}
