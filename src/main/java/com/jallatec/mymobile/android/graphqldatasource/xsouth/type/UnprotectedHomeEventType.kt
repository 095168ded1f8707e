/*
 * Maps the GraphQL UnprotectedHomeEventType enum to Kotlin. UNKNOWN__ absorbs any raw value other
 * than IN or OUT.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.type

import com.apollographql.apollo.api.EnumType

enum class UnprotectedHomeEventType(
    val rawValue: String
) {
    IN("IN"),
    OUT("OUT"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * The schema type lists only IN and OUT. UNKNOWN__ exists only on the Kotlin side.
         */
        val type: EnumType = EnumType(
            name = "UnprotectedHomeEventType",
            listOf("IN", "OUT")
        )

        /**
         * Matches rawValue exactly and is case-sensitive, so "in" gives UNKNOWN__ instead of
         * throwing.
         */
        fun safeValueOf(rawValue: String): UnprotectedHomeEventType = entries.find { it.rawValue ==
                rawValue } ?: UNKNOWN__

        @Deprecated(message = "Use knownEntries instead", replaceWith =
                ReplaceWith(expression = "this.knownEntries"))
        fun knownValues(): Array<UnprotectedHomeEventType> = knownEntries.toTypedArray()

        /**
         * Leaves out UNKNOWN__ and builds a new list on each access.
         */
        val knownEntries: List<UnprotectedHomeEventType>
            get() = listOf(IN, OUT)
    }
}
