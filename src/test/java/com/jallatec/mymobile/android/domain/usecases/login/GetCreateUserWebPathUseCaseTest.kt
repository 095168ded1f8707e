/*
 * Checks which create-user web path GetCreateUserWebPathUseCase appends to the environment's
 * endpoint, building the use case from three recording doubles that answer by method name.
 */
package com.jallatec.mymobile.android.domain.usecases.login

import com.jallatec.mymobile.android.domain.fake
import com.jallatec.mymobile.android.domain.helpers.config.AppConfigManager
import com.jallatec.mymobile.android.domain.providers.AppInfoProvider
import com.jallatec.mymobile.android.domain.providers.EnvironmentProvider
import org.junit.Assert.assertEquals
import org.junit.Test

class GetCreateUserWebPathUseCaseTest {

    /**
     * Only the multicountry-registration config lookup and the guardian-app check follow the
     * flags. Every other method of those two doubles returns false, and the environment double
     * returns the same endpoint for any call.
     */
    private fun useCase(guardianApp: Boolean, multicountry: Boolean) = GetCreateUserWebPathUseCase(
        fake<AppConfigManager> { name, _ -> name == "getLinkAccountMulticountryRegistrationOrElse" && multicountry }.instance,
        fake<AppInfoProvider> { name, _ -> if (name == "isJallatecGuardianApp") guardianApp else false }.instance,
        fake<EnvironmentProvider> { _, _ -> "https://owa.example.test/" }.instance,
    )

    @Test
    fun theGuardianAppWinsOverMulticountryRegistration() {
        // The guardian-app flag is checked first and multicountry second. With neither set, the
        // plain create-user path is used.
        assertEquals("https://owa.example.test/sa-create-user", useCase(guardianApp = true, multicountry = true).getFullUrl())
        assertEquals("https://owa.example.test/multicountry-registration", useCase(guardianApp = false, multicountry = true).getFullUrl())
        assertEquals("https://owa.example.test/create-user", useCase(guardianApp = false, multicountry = false).getFullUrl())
    }
}
