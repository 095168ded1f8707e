/*
 * Executor kinds numbered 1 to 6 in declaration order, so getValue equals ordinal() plus one; for
 * example ASYNC_EXECUTOR gives 4.
 */
package com.oblazo.android.commons.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ExecutorType {
    THREAD(1),
    ASYNC_RUNNABLE(2),
    ASYNC_BACKGROUND(3),
    ASYNC_EXECUTOR(4),
    EXECUTOR_RUNNABLE(5),
    EXECUTOR_THREAD(6);

    private static final EnumEntries<ExecutorType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * A primitive int, so unlike the boxed values in some sibling enums it can never be null.
     */
    private final int value;
    ExecutorType(int value) {
        this.value = value;
    }

    @NotNull
    public static EnumEntries<ExecutorType> getEntries() {
        return $ENTRIES;
    }

    public final int getValue() {
        return this.value;
    }
}
