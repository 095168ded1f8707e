/*
 * Builds a Context whose resources use the provider's language and country, or the device default
 * locale if either is empty, and also makes that locale the process-wide default LocaleList.
 */
package com.jallatec.mymobile.android.utils

import android.content.Context
import android.content.res.Configuration
import android.os.LocaleList
import com.jallatec.mymobile.android.domain.providers.LocaleProvider
import java.util.Locale

fun Context.getLocalizedContext(localeProvider: LocaleProvider): Context {
    val language = localeProvider.language
    val country = localeProvider.country
    // Both parts must be non-empty: language "de" with an empty country falls back to
    // Locale.getDefault().
    val locale = if (language.isNotEmpty() && country.isNotEmpty()) {
        Locale(language, country)
    } else {
        Locale.getDefault()
    }
    val config: Configuration = resources.configuration
    config.setLocale(locale)
    val defaultLocale = LocaleList(locale)
    // This sets the default for the whole process, not only for the returned context.
    LocaleList.setDefault(defaultLocale)
    config.setLocales(defaultLocale)
    return createConfigurationContext(config)
}
