/*
 * Flattens a geocoder Address into the domain Address, turning each missing field into an empty
 * string so the result holds no nulls. Only the first address line is kept; getAddressLine(0)
 * gives null when there are no lines, and that also becomes an empty string.
 */
package com.jallatec.mymobile.android.locationdatasource.mappers

import com.jallatec.mymobile.android.domain.mappers.Mapper
import com.jallatec.mymobile.android.domain.models.location.Address
import javax.inject.Inject

class DomainAddressMapper @Inject constructor() : Mapper<android.location.Address, Address> {
    override fun map(from: android.location.Address): Address =
        with(from) {
            Address(
                addressLine = getAddressLine(0) ?: "",
                administrativeArea = adminArea ?: "",
                subAdministrativeArea = subAdminArea ?: "",
                countryCode = countryCode ?: "",
                countryName = countryName ?: "",
                thoroughfare = thoroughfare ?: "",
                subThoroughfare = subThoroughfare ?: "",
                postalCode = postalCode ?: "",
                locality = locality ?: "",
                subLocality = subLocality ?: ""
            )
        }
}
