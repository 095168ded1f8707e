package com.oblazo.android.commons.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Log levels numbered 1 through 4 in declaration order, so comparing getLevel values places DEBUG
 * below INFO, WARNING and ERROR.
 */
public enum LogLevel {
    DEBUG(1),
    INFO(2),
    WARNING(3),
    ERROR(4);

    private static final EnumEntries<LogLevel> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Boxed and marked nullable, though every constant supplies a non-null number.
     */
    @Nullable
    private final Integer level;
    LogLevel(Integer level) {
        this.level = level;
    }
    @NotNull
    public static EnumEntries<LogLevel> getEntries() {
        return $ENTRIES;
    }
    @Nullable
    public final Integer getLevel() {
        return this.level;
    }
}
