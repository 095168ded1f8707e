package com.oblazo.android.commons.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Five observer states, each paired with the lowercase string getType returns; for example
 * BACKGROUND gives "background".
 */
public enum ObserverState {
    NONE("none"),
    CREATE("create"),
    FOREGROUND("foreground"),
    BACKGROUND("background"),
    DESTROY("destroy");

    /**
     * Cached once from values(); getEntries returns it in declaration order, starting with NONE.
     */
    private static final EnumEntries<ObserverState> $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String type;
    ObserverState(String type) {
        this.type = type;
    }
    @NotNull
    public static EnumEntries<ObserverState> getEntries() {
        return $ENTRIES;
    }
    @NotNull
    public final String getType() {
        return this.type;
    }
}
