/*
 * Chooses the service number header value by service name. It takes the guardian number from
 * memory, or the installation of the location tracking registration.
 */
package com.cylevel.mobile.android.jallatec.di.graphql

import com.jallatec.mymobile.android.data.datasources.memory.MemoryDataSource
import com.jallatec.mymobile.android.domain.usecases.families.GetLocationTrackingRegistrationUseCase
import com.jallatec.mymobile.android.domain.usecases.guardian.SosUseCase
import com.jallatec.mymobile.android.graphqldatasource.providers.ServiceNumberHeaderProvider
import javax.inject.Inject

class ServiceNumberHeaderProviderImpl @Inject constructor(
    private val memoryDataSource: MemoryDataSource,
    private val getLocationTrackingRegistrationUseCase: GetLocationTrackingRegistrationUseCase,
    private val sosUseCase: SosUseCase
) : ServiceNumberHeaderProvider {
    override fun getServiceNumber(service: String?): String {
        val guardianToken = memoryDataSource.guardianToken
        val sos = sosUseCase.sosStatus
        val familiesResult = getLocationTrackingRegistrationUseCase()
        val familiesInstallation = familiesResult?.installation
        // The match is exact and case-sensitive, and a null or unknown service gives an empty
        // string. Under "FAMILIES", a null registration or installation becomes the text "null"
        // through toString.
        val number = when (service) {
            "GUARDIAN" -> memoryDataSource.guardianServiceNumber
            "FAMILIES" -> getLocationTrackingRegistrationUseCase()?.installation.toString()
            else -> ""
        }
        return number
    }
}
