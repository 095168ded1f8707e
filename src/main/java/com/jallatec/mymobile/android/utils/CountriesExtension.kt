/*
 * Turns stored country and language codes into display names from string resources. Each method
 * first maps the raw string to an enum through fromStringOrDefault. It then picks one resource per
 * entry and reads it through the given context. Because resources are read at call time, the text
 * follows the context's current locale. With no context, both methods return an empty string
 * instead of throwing.
 */
package com.jallatec.mymobile.android.utils

import android.content.Context
import com.jallatec.mymobile.android.domain.models.locale.CountryName
import com.jallatec.mymobile.android.domain.models.locale.LanguageName
import com.jallatec.mymobile.android.xstranslation.R

/**
 * Stateless, so its two lookups can be called from any place that has a string and a possibly null
 * context.
 */
object CountriesExtension {
    /**
     * Map given country names to its corresponding string.
     */
    fun getCountryName(country: String, context: Context?): String =
        context?.let {
            // The when has no else branch, so it must name every CountryName entry; a new entry
            // without a branch here stops the build.
            when (CountryName.fromStringOrDefault(country)) {
                // The resource is resolved through the context's own resources, so a context with
                // a different locale returns different text for the same enum.
                CountryName.COUNTRY_NAME_SPAIN -> context.resources.getString(
                    R.string.XS_COUNTRY_NAME_SPAIN
                )
                CountryName.COUNTRY_NAME_FRANCE -> context.resources.getString(
                    R.string.XS_COUNTRY_NAME_FRANCE
                )
                CountryName.COUNTRY_NAME_PORTUGAL -> context.resources.getString(
                    R.string.XS_COUNTRY_NAME_PORTUGAL
                )
                CountryName.COUNTRY_NAME_CHILE -> context.resources.getString(
                    R.string.XS_COUNTRY_NAME_CHILE
                )
                CountryName.COUNTRY_NAME_PERU -> context.resources.getString(
                    R.string.XS_COUNTRY_NAME_PERU
                )
                CountryName.COUNTRY_NAME_ARGENTINA -> context.resources.getString(
                    R.string.XS_COUNTRY_NAME_ARGENTINA
                )
                CountryName.COUNTRY_NAME_BRAZIL -> context.resources.getString(
                    R.string.XS_COUNTRY_NAME_BRAZIL
                )
                CountryName.COUNTRY_NAME_ITALY -> context.resources.getString(
                    R.string.XS_COUNTRY_NAME_ITALY
                )
                CountryName.COUNTRY_NAME_ANDORRA -> context.resources.getString(
                    R.string.XS_COUNTRY_NAME_ANDORRA
                )
                CountryName.COUNTRY_NAME_UK -> context.resources.getString(R.string.XS_COUNTRY_NAME_UK
                )
                CountryName.COUNTRY_NAME_IRELAND -> context.resources.getString(
                    R.string.XS_COUNTRY_NAME_IRELAND
                )
                CountryName.COUNTRY_NAME_MEXICO -> context.resources.getString(
                    R.string.XS_COUNTRY_NAME_MEXICO
                )
            }
        }
            ?: ""

    /**
     * Map given language name to its corresponding string.
     */
    fun getLanguageName(language: String, context: Context?): String =
        context?.let {
            // The when lists every LanguageName entry without an else branch, so adding a language
            // to the enum requires a branch and a string resource here.
            when (LanguageName.fromStringOrDefault(language)) {
                LanguageName.LANGUAGE_NAME_SPANISH -> context.resources.getString(
                    R.string.XS_LANGUAGE_NAME_SPANISH
                )
                LanguageName.LANGUAGE_NAME_FRENCH -> context.resources.getString(
                    R.string.XS_LANGUAGE_NAME_FRENCH
                )
                LanguageName.LANGUAGE_NAME_PORTUGUESE -> context.resources.getString(
                    R.string.XS_LANGUAGE_NAME_PORTUGUISE
                )
                LanguageName.LANGUAGE_NAME_ITALIAN -> context.resources.getString(
                    R.string.XS_LANGUAGE_NAME_ITALIAN
                )
                LanguageName.LANGUAGE_NAME_ENGLISH -> context.resources.getString(
                    R.string.XS_LANGUAGE_NAME_ENGLISH
                )
                LanguageName.LANGUAGE_NAME_CATALAN -> context.resources.getString(
                    R.string.XS_LANGUAGE_NAME_CATALAN
                )
            }
        }
            ?: ""
}
