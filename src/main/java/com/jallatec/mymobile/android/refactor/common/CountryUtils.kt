/*
 * Exposes every CountryName enum entry, in declaration order, as the available countries.
 */
package com.jallatec.mymobile.android.refactor.common

import com.jallatec.mymobile.android.domain.models.locale.CountryName

object CountryUtils {
    fun getAvailableCountries(): List<CountryName> = CountryName.entries
}
