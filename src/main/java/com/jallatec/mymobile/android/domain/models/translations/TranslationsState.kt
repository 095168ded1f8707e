/*
 * Models translation loading as Loading, as Loaded holding nested string maps plus a Long ts, or
 * as Error carrying the throwable.
 */
package com.jallatec.mymobile.android.domain.models.translations

sealed class TranslationsState {
    object Loading : TranslationsState()
    data class Loaded(val entries: Map<String, Map<String, String>>, val ts: Long) :
        TranslationsState() {
        override fun toString(): String {
            return "Loaded(entries=$entries, ts=$ts)"
        }
    }

    /**
     * lastKnown is nullable, so an error can arrive without any earlier entries to fall back on.
     */
    data class Error(val error: Throwable, val lastKnown: Map<String, Map<String, String>>?) :
        TranslationsState() {
        override fun toString(): String {
            return "Error(error=$error, lastKnown=$lastKnown)"
        }
    }
}
