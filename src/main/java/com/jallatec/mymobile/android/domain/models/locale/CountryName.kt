/*
 * Maps country codes to enum constants, looks them up from text without regard to case, and falls
 * back to Spain when nothing matches.
 */
package com.jallatec.mymobile.android.domain.models.locale

enum class CountryName(val value: String) {
    COUNTRY_NAME_SPAIN("ES"),
    COUNTRY_NAME_FRANCE("FR"),
    COUNTRY_NAME_PORTUGAL("PT"),
    COUNTRY_NAME_CHILE("CL"),
    COUNTRY_NAME_PERU("PE"),
    COUNTRY_NAME_BRAZIL("BR"),
    COUNTRY_NAME_ITALY("IT"),
    COUNTRY_NAME_ANDORRA("AND"),
    COUNTRY_NAME_UK("GB"),
    COUNTRY_NAME_ARGENTINA("AR"),
    COUNTRY_NAME_IRELAND("IE"),
    COUNTRY_NAME_MEXICO("MX");

    companion object {
        @JvmStatic
        fun fromString(text: String?): CountryName? {
            // Returns the first constant whose code equals the text ignoring case, so "fr" gives
            // FRANCE, while null or an unknown code gives null.
            return values().find { countryName ->
                text.equals(countryName.value, ignoreCase = true)
            }
        }

        /**
         * Never returns null: "xx" or null falls back to COUNTRY_NAME_SPAIN.
         */
        @JvmStatic
        fun fromStringOrDefault(text: String?) =
            fromString(text) ?: COUNTRY_NAME_SPAIN
    }
}
