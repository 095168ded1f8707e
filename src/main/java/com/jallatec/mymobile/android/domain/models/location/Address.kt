/*
 * A postal address split into its parts, from street number up to country; every part is a
 * non-null string.
 */
package com.jallatec.mymobile.android.domain.models.location

data class Address(
    val addressLine: String,
    val administrativeArea: String,
    val subAdministrativeArea: String,
    val countryCode: String,
    val countryName: String,
    val thoroughfare: String,
    val subThoroughfare: String,
    val postalCode: String,
    val locality: String,
    val subLocality: String
)
