/*
 * Holds country and language codes as compile-time constants, so they can be inlined and used in
 * when branches.
 */
package com.jallatec.mymobile.android.domain.utils

object CountryLanguageConstants {
    // Countries
    const val COUNTRY_NAME_SPAIN = "ES"
    const val COUNTRY_NAME_FRANCE = "FR"
    const val COUNTRY_NAME_PORTUGAL = "PT"
    const val COUNTRY_NAME_PERU = "PE"
    const val COUNTRY_NAME_BRAZIL = "BR"
    const val COUNTRY_NAME_ITALY = "IT"
    const val COUNTRY_NAME_CHILE = "CL"
    /**
     * Three letters, unlike every other country code here.
     */
    const val COUNTRY_NAME_ANDORRA = "AND"
    const val COUNTRY_NAME_UK = "GB"
    const val COUNTRY_NAME_ARGENTINA = "AR"
    const val COUNTRY_NAME_IRELAND = "IE"
    const val COUNTRY_NAME_MEXICO = "MX"

    // Languages
    const val LANGUAGE_NAME_SPANISH = "es"
    const val LANGUAGE_NAME_FRENCH = "fr"
    const val LANGUAGE_NAME_PORTUGUESE = "pt"
    const val LANGUAGE_NAME_CATALAN = "ca"
    const val LANGUAGE_NAME_ENGLISH = "en"
    const val LANGUAGE_NAME_ITALIAN = "it"
}
