/*
 * Builds the sign-up web address by joining the current app endpoint with one of three paths,
 * chosen from the app type and a config flag.
 */
package com.jallatec.mymobile.android.domain.usecases.login

import com.jallatec.mymobile.android.domain.helpers.config.AppConfigManager
import com.jallatec.mymobile.android.domain.providers.AppInfoProvider
import com.jallatec.mymobile.android.domain.providers.EnvironmentProvider

import javax.inject.Inject

class GetCreateUserWebPathUseCase @Inject constructor(
    private val appConfigManager: AppConfigManager,
    private val appInfoProvider: AppInfoProvider,
    private val environmentProvider: EnvironmentProvider
) {
    /**
     * Trailing slashes are trimmed so that an endpoint ending in '/' joined with '/create-user'
     * has one slash between them, not two.
     */
    fun getFullUrl(): String = "${environmentProvider.getCurrentAppEndpoint().trimEnd('/')}${getPath()}"

    // The Guardian app takes precedence over the multicountry registration flag
    fun getPath() = when {
        appInfoProvider.isJallatecGuardianApp() -> "/sa-create-user"
        appConfigManager.getLinkAccountMulticountryRegistrationOrElse() -> "/multicountry-registration"
        else -> "/create-user"
    }
}
