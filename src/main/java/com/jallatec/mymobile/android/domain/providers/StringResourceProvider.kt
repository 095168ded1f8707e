/*
 * Contract returning a non-null String for a key; what an unknown key yields is up to
 * implementations.
 */
package com.jallatec.mymobile.android.domain.providers

interface StringResourceProvider {
    fun getString(key: String): String
}
