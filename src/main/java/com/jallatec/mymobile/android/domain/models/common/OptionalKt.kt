@file:JvmName("OptionalKt")

package com.jallatec.mymobile.android.domain.models.common

/**
 * Gets the value or null if absent or if the value itself is null.
 */
fun <T> Optional<T>.getOrNull(): T? =
    when (this) {
        is Optional.Absent -> null
        is Optional.Present -> value
    }

/**
 * Checks if the optional is absent.
 */
fun <T> Optional<T>.isAbsent(): Boolean = this is Optional.Absent

/**
 * Checks if the optional is present (even if value is null).
 */
fun <T> Optional<T>.isPresent(): Boolean = this is Optional.Present
