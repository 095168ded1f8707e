/*
 * Wraps a context in a configuration for a chosen locale. When no usable language and country are
 * given, it picks one from the device's locale list instead, matching it against the languages and
 * countries the app offers. It falls back to a fixed default locale when nothing matches. Building
 * the locale also replaces the process-wide default LocaleList.
 */
package com.jallatec.mymobile.android.common.base

import android.content.Context
import android.content.ContextWrapper
import android.os.LocaleList
import com.jallatec.mymobile.android.domain.models.locale.CountryName
import com.jallatec.mymobile.android.domain.utils.LanguagesUtils
import com.jallatec.mymobile.android.refactor.common.CountryUtils
import java.util.Locale

class BaseLocaleContextWrapper(base: Context) : ContextWrapper(base) {

    companion object {

        /**
         * This mutates the passed context's configuration in place before deriving a new context
         * from it.
         */
        private fun createLocaleContext(context: Context, locale: Locale): Context {
            val configuration = context.resources.configuration
            configuration.setLocale(locale)
            val localeList = LocaleList(locale)
            LocaleList.setDefault(localeList)
            configuration.setLocales(localeList)
            return context.createConfigurationContext(configuration)
        }

        /**
         * If either value is blank, for example language "es" with country "", the device locale
         * list decides the locale.
         */
        fun wrap(context: Context, language: String, country: String): ContextWrapper = (if (language.isBlank() || country.isBlank())
            getLocaleFromContext(context)
        else
            createLocaleContext(context, Locale(language, country)))
        .let {
            BaseLocaleContextWrapper(it)
        }

        private fun getLocaleFromContext(context: Context) : Context {
            // language tags combined with their country, Andorra being treated as Spain
            var languageTagAndCountryWithNotJallatecLocales =
                LanguagesUtils.getLanguageSelectorElements(CountryUtils.getAvailableCountries())
                    .map { elementLanguageSelector ->
                        elementLanguageSelector.name.run {
                            // For an Andorra element with language "ca", this yields "ca-"
                            // followed by the Spain value.
                            if (equals(CountryName.COUNTRY_NAME_ANDORRA.value)) CountryName.COUNTRY_NAME_SPAIN.value else this
                        }.let { currentCountry ->
                            elementLanguageSelector.languages.map { languageTag -> "$languageTag-$currentCountry" }
                        }
                    }.flatten()

            // Holds only the bare language entries, which are compared against Locale.language for
            // the looser match.
            var languageTags = LanguagesUtils.getLanguageSelectorElements(CountryUtils.getAvailableCountries())
                .map { elementLanguageSelector ->
                    elementLanguageSelector.languages
                }.flatten()

            // Used when no device locale matches exactly or by language.
            var compatibleLocale = DefaultLocaleForApp.getDefaultLocaleForApp()

            // an exact tag match wins; otherwise the last locale matching only by language is used
            val localeList = context.resources.configuration.locales
            // With device locales [A, B], where A matches by language and B matches exactly, B is
            // chosen; if both matched only by language, B would also win because later matches
            // overwrite earlier ones.
            for (index in 0 until localeList.size()) {
                // Null entries are skipped.
                val typedLocale = localeList[index] ?: continue
                when {
                    languageTagAndCountryWithNotJallatecLocales.contains(typedLocale.toLanguageTag()) -> {
                        compatibleLocale = typedLocale
                        break
                    }

                    languageTags.contains(typedLocale.language) -> {
                        compatibleLocale = typedLocale
                    }
                }
            }

            return createLocaleContext(context, compatibleLocale)
        }
    }
}
