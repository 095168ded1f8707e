/*
 * Layout choices that carry no value. Their only text form is name(), so half_width yields
 * "half_width", and getEntries lists all four.
 */
package com.oblazo.android.commons.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum Layout {
    layout_native,
    custom,
    half_width,
    full_width;

    private static final EnumEntries<Layout> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<Layout> getEntries() {
        return $ENTRIES;
    }
}
