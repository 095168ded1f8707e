/*
 * Maps lowercase language codes to enum constants, matched without regard to case, with Spanish as
 * the fallback.
 */
package com.jallatec.mymobile.android.domain.models.locale

enum class LanguageName(val value: String) {
    LANGUAGE_NAME_SPANISH("es"),
    LANGUAGE_NAME_FRENCH("fr"),
    LANGUAGE_NAME_PORTUGUESE("pt"),
    LANGUAGE_NAME_ITALIAN("it"),
    LANGUAGE_NAME_ENGLISH("en"),
    LANGUAGE_NAME_CATALAN("ca");

    companion object {
        @JvmStatic
        fun fromString(text: String?): LanguageName? {
            // No constant's value is null, so a null text matches nothing and yields null.
            return values().find { langName ->
                text.equals(langName.value, ignoreCase = true)
            }
        }

        /**
         * For example, "EN" gives ENGLISH, while "de" gives LANGUAGE_NAME_SPANISH.
         */
        @JvmStatic
        fun fromStringOrDefault(text: String?) =
            fromString(text) ?: LANGUAGE_NAME_SPANISH
    }
}
