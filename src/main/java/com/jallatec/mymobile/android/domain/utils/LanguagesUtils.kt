/*
 * Builds language selector entries by pairing a country code with the language codes offered
 * there. getCountryLanguages holds the mapping. getElementSelector first parses a raw code with
 * fromStringOrDefault. getLanguageSelectorElements takes parsed CountryName values and uses each
 * one's value as the code. Every list ends with English, which is the only language for the UK and
 * Ireland.
 */
package com.jallatec.mymobile.android.domain.utils

import com.jallatec.mymobile.android.domain.models.languages.ElementLanguageSelector
import com.jallatec.mymobile.android.domain.models.locale.CountryName
import com.jallatec.mymobile.android.domain.utils.CountryLanguageConstants.LANGUAGE_NAME_CATALAN
import com.jallatec.mymobile.android.domain.utils.CountryLanguageConstants.LANGUAGE_NAME_ENGLISH
import com.jallatec.mymobile.android.domain.utils.CountryLanguageConstants.LANGUAGE_NAME_FRENCH
import com.jallatec.mymobile.android.domain.utils.CountryLanguageConstants.LANGUAGE_NAME_ITALIAN
import com.jallatec.mymobile.android.domain.utils.CountryLanguageConstants.LANGUAGE_NAME_PORTUGUESE
import com.jallatec.mymobile.android.domain.utils.CountryLanguageConstants.LANGUAGE_NAME_SPANISH

object LanguagesUtils {
    /**
     * The when has no else, so a CountryName entry without a branch stops compilation. The
     * country's own language comes first and English last.
     */
    fun getCountryLanguages(name: CountryName): List<String> {
        return when (name) {
            CountryName.COUNTRY_NAME_SPAIN -> listOf(LANGUAGE_NAME_SPANISH, LANGUAGE_NAME_CATALAN, LANGUAGE_NAME_ENGLISH)
            CountryName.COUNTRY_NAME_FRANCE -> listOf(LANGUAGE_NAME_FRENCH, LANGUAGE_NAME_ENGLISH)
            CountryName.COUNTRY_NAME_PORTUGAL -> listOf(LANGUAGE_NAME_PORTUGUESE, LANGUAGE_NAME_ENGLISH)
            CountryName.COUNTRY_NAME_CHILE,
            CountryName.COUNTRY_NAME_PERU,
            CountryName.COUNTRY_NAME_ARGENTINA,
            CountryName.COUNTRY_NAME_ANDORRA -> listOf(LANGUAGE_NAME_SPANISH, LANGUAGE_NAME_ENGLISH)
            CountryName.COUNTRY_NAME_BRAZIL -> listOf(LANGUAGE_NAME_PORTUGUESE, LANGUAGE_NAME_ENGLISH)
            CountryName.COUNTRY_NAME_ITALY -> listOf(LANGUAGE_NAME_ITALIAN, LANGUAGE_NAME_ENGLISH)
            CountryName.COUNTRY_NAME_UK,
            CountryName.COUNTRY_NAME_IRELAND -> listOf(LANGUAGE_NAME_ENGLISH)
            CountryName.COUNTRY_NAME_MEXICO -> listOf(LANGUAGE_NAME_SPANISH, LANGUAGE_NAME_ENGLISH)
        }
    }

    /**
     * An unrecognised code still yields an entry: the country string is kept as given, while the
     * languages come from whichever country fromStringOrDefault falls back to.
     */
    fun getElementSelector(country: String): ElementLanguageSelector {
        return ElementLanguageSelector(country, getCountryLanguages(CountryName.fromStringOrDefault(country)))
    }

    /**
     * Keeps the order and any duplicates of countries; an empty input gives an empty list.
     */
    fun getLanguageSelectorElements(countries: List<CountryName>): List<ElementLanguageSelector> {
        return countries.map {
            ElementLanguageSelector(it.value, getCountryLanguages(it))
        }
    }
}
