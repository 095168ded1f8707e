/*
 * Builds the app's fallback locale from the English language value and the Spain country value;
 * BaseLocaleContextWrapper uses it when no device locale matches.
 */
package com.jallatec.mymobile.android.common.base

import com.jallatec.mymobile.android.domain.models.locale.CountryName
import com.jallatec.mymobile.android.domain.models.locale.LanguageName
import java.util.Locale

object DefaultLocaleForApp {

    fun getDefaultLocaleForApp(): Locale =
        Locale(
            LanguageName.LANGUAGE_NAME_ENGLISH.value,
            CountryName.COUNTRY_NAME_SPAIN.value
        )
}
