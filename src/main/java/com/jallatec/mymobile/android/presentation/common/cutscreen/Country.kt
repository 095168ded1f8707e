package com.jallatec.mymobile.android.presentation.common.cutscreen

import com.jallatec.mymobile.android.domain.models.user.LocaleDataModel

/**
 * The countries the cut screen has a logo for, by ISO code.
 */
enum class Country(val countryCode: String) {
    SE("SE"),
    NO("NO"),
    FR("FR"),
    FI("FI"),
    DK("DK"),
    ES("ES"),
    IT("IT"),
    DE("DE"),
    CH("CH"),
    NL("NL"),
    GB("GB");

    /**
     * Switzerland once consolidated: same country, new branding, so it is no separate constant.
     */
    object CH_NEW {
        const val countryCode = "CH_NEW"
    }
}

/**
 * Matches the stored country code ignoring case; an unknown code falls back to Spain, as
 * CountryName does.
 */
fun LocaleDataModel.toSupportedCountry(): Country =
    Country.entries.firstOrNull { it.countryCode.equals(country, ignoreCase = true) } ?: Country.ES
