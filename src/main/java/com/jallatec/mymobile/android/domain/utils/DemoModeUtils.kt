/*
 * Decides per country whether demo mode is on and which demo user name to use. Both functions
 * parse the code with CountryName.fromString and switch exhaustively on the result, where null
 * stands for an unrecognised code; the JvmName gives Java callers a DemoModeUtils class.
 */
@file:JvmName("DemoModeUtils")

package com.jallatec.mymobile.android.domain.utils

import com.jallatec.mymobile.android.domain.models.locale.CountryName

/**
 * Returns an empty string for an unrecognised code and for Spain, Brazil and Mexico.
 */
fun getDemoCountryUserName(country: String): String {
    return when (CountryName.fromString(country)) {
        CountryName.COUNTRY_NAME_SPAIN,
        CountryName.COUNTRY_NAME_BRAZIL,
        CountryName.COUNTRY_NAME_MEXICO -> ""
        CountryName.COUNTRY_NAME_FRANCE -> "DEMO_FR"
        CountryName.COUNTRY_NAME_PORTUGAL -> "DEMO_PT"
        CountryName.COUNTRY_NAME_PERU -> "DEMO_PE"
        CountryName.COUNTRY_NAME_ITALY -> "DEMO_IT"
        CountryName.COUNTRY_NAME_CHILE -> "DEMO_CH"
        CountryName.COUNTRY_NAME_ANDORRA -> "DEMO_AND"
        CountryName.COUNTRY_NAME_UK -> "DEMO_UK"
        CountryName.COUNTRY_NAME_ARGENTINA -> "DEMO_AR"
        CountryName.COUNTRY_NAME_IRELAND -> "DEMO_IE"
        null -> ""
    }
}

/**
 * True only for France, Portugal, Peru, Italy and the UK; an unrecognised code gives false.
 */
fun isDemoModeEnabled(country: String) = when (CountryName.fromString(country)) {
    CountryName.COUNTRY_NAME_SPAIN,
    CountryName.COUNTRY_NAME_BRAZIL,
    CountryName.COUNTRY_NAME_MEXICO,
    CountryName.COUNTRY_NAME_CHILE,
    CountryName.COUNTRY_NAME_ANDORRA,
    CountryName.COUNTRY_NAME_ARGENTINA,
    CountryName.COUNTRY_NAME_IRELAND -> false
    CountryName.COUNTRY_NAME_FRANCE,
    CountryName.COUNTRY_NAME_PORTUGAL,
    CountryName.COUNTRY_NAME_PERU,
    CountryName.COUNTRY_NAME_ITALY,
    CountryName.COUNTRY_NAME_UK -> true
    null -> false
}
