/*
 * Mirrors the schema's BillStatus enum, each constant holding its wire string in rawValue. The
 * companion describes the schema type and turns incoming strings into constants, with UNKNOWN__
 * kept for values this client does not recognise.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.type

import com.apollographql.apollo.api.EnumType

enum class BillStatus(val rawValue: String) {
    ACCEPT("ACCEPT"),
    CANCEL("CANCEL"),
    EXCEPTION("EXCEPTION"),
    DECLINE("DECLINE"),
    UNKNOWN__("UNKNOWN__");
    /**
     * safeValueOf compares rawValue exactly, so "ACCEPT" yields ACCEPT while "accept" yields
     * UNKNOWN__.
     */
    companion object {
        /**
         * Lists only the four schema values; UNKNOWN__ exists only on the client side.
         */
        val type: EnumType = EnumType(
        name = "BillStatus",
        values = listOf("ACCEPT", "CANCEL", "EXCEPTION", "DECLINE")
        )
        val knownEntries: List<com.jallatec.mymobile.android.graphqldatasource.xsouth.type.BillStatus>
            get() = listOf(ACCEPT, CANCEL, EXCEPTION, DECLINE)
        @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
        fun knownValues(): Array<com.jallatec.mymobile.android.graphqldatasource.xsouth.type.BillStatus>
            = values().filter { it != UNKNOWN__ }.toTypedArray()
        // Raw values not known to this client map to UNKNOWN__
        fun safeValueOf(rawValue: String): com.jallatec.mymobile.android.graphqldatasource.xsouth.type.BillStatus
            = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
