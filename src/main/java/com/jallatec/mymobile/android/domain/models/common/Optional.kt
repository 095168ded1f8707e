package com.jallatec.mymobile.android.domain.models.common

/**
 * An optional value wrapper that ensures Kotlin's exhaustive checking.
 *
 * @param T The type of the value
 */
sealed class Optional<out T> {
    /**
     * Represents an absent value (null).
     */
    object Absent : Optional<Nothing>()

    /**
     * Represents a present value.
     * @param value The actual value, may still be null for T?
     */
    data class Present<out T>(
        val value: T?,
    ) : Optional<T>()

    /**
     * fromNullable and of both wrap null in Present, never Absent, so fromNullable(null) gives
     * isPresent() true while getOrNull() returns null. Only absent() yields Absent.
     */
    companion object {
        /**
         * Creates an absent optional.
         */
        fun <T> absent(): Optional<T> = Absent

        /**
         * Creates a present optional from a nullable value.
         */
        fun <T> fromNullable(value: T?): Optional<T> = Present(value)

        /**
         * Creates a present optional with a value (may be null if T is nullable).
         */
        fun <T> of(value: T?): Optional<T> = Present(value)
    }
}
