/*
 * Contract giving country and language strings and whether a locale is set.
 */
package com.jallatec.mymobile.android.domain.providers

interface LocaleProvider {
    val country: String
    val language: String
    fun hasLocaleSet(): Boolean
}
