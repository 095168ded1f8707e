/*
 * Mirrors the schema's DisarmCodeRequest enum, each constant holding its wire string in rawValue.
 * The companion describes the schema type and parses incoming strings, mapping unrecognised ones
 * to UNKNOWN__.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.type

import com.apollographql.apollo.api.EnumType

enum class DisarmCodeRequest(val rawValue: String) {
    DARM1("DARM1"),
    DARMANNEX1("DARMANNEX1"),
    DARMPERI("DARMPERI"),
    DARM1DARMPERI("DARM1DARMPERI"),
    /**
     * Client-only fallback that is absent from type and knownEntries.
     */
    UNKNOWN__("UNKNOWN__");
    /**
     * safeValueOf matches the whole rawValue, so "DARM1DARMPERI" yields DARM1DARMPERI and not
     * DARM1, while "darm1" yields UNKNOWN__.
     */
    companion object {
        val type: EnumType = EnumType(
        name = "DisarmCodeRequest",
        values = listOf("DARM1", "DARMANNEX1", "DARMPERI", "DARM1DARMPERI")
        )
        val knownEntries: List<com.jallatec.mymobile.android.graphqldatasource.xsouth.type.DisarmCodeRequest>
            get() = listOf(DARM1, DARMANNEX1, DARMPERI, DARM1DARMPERI)
        /**
         * Filters values(), so it returns the same four constants as knownEntries.
         */
        @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
        fun knownValues(): Array<com.jallatec.mymobile.android.graphqldatasource.xsouth.type.DisarmCodeRequest>
            = values().filter { it != UNKNOWN__ }.toTypedArray()
        // Raw values not known to this client map to UNKNOWN__
        fun safeValueOf(rawValue: String): com.jallatec.mymobile.android.graphqldatasource.xsouth.type.DisarmCodeRequest
            = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
