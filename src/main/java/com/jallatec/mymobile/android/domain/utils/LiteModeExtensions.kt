/*
 * Tells whether lite mode is available for a country code, parsing it with CountryName.fromString.
 */
package com.jallatec.mymobile.android.domain.utils

import com.jallatec.mymobile.android.domain.models.locale.CountryName

/**
 * Nine countries give true; the UK, Mexico, Ireland and any unrecognised code give false.
 */
fun isOwaLiteModeAvailable(country: String) = when (CountryName.fromString(country)) {
    CountryName.COUNTRY_NAME_SPAIN,
    CountryName.COUNTRY_NAME_FRANCE,
    CountryName.COUNTRY_NAME_PORTUGAL,
    CountryName.COUNTRY_NAME_PERU,
    CountryName.COUNTRY_NAME_BRAZIL,
    CountryName.COUNTRY_NAME_ITALY,
    CountryName.COUNTRY_NAME_CHILE,
    CountryName.COUNTRY_NAME_ANDORRA,
    CountryName.COUNTRY_NAME_ARGENTINA -> true
    CountryName.COUNTRY_NAME_UK,
    CountryName.COUNTRY_NAME_MEXICO,
    CountryName.COUNTRY_NAME_IRELAND -> false
    null -> false
}
