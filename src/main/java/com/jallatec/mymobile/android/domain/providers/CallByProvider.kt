/*
 * Declares the string values for the callby field and an id prefix.
 */
package com.jallatec.mymobile.android.domain.providers

interface CallByProvider {
    val callby: String
    val idPrefix: String
}
