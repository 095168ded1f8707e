/*
 * Drives the language selector: the getters pass straight through to use cases, while
 * onLanguageClicked compares the pick with the session's stored locale. Inside presenterScope it
 * shows the loader and, only when something changed, resets configuration fully or for language
 * only. It then routes to maintenance mode if that is enabled, otherwise back or to login.
 */
package com.jallatec.mymobile.android.presentation.common.languageselector

import com.jallatec.mymobile.android.domain.helpers.ConfigInitializer
import com.jallatec.mymobile.android.domain.helpers.apploader.AppLoaderManager
import com.jallatec.mymobile.android.domain.helpers.config.AppConfigManager
import com.jallatec.mymobile.android.domain.helpers.session.SessionManager
import com.jallatec.mymobile.android.domain.models.user.LocaleDataModel
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetCountryLoginUseCase
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetLocaleDataUseCase
import com.jallatec.mymobile.android.presentation.common.base.BasePresenter

import javax.inject.Inject

import kotlinx.coroutines.launch

class LanguageSelectorPresenter @Inject constructor(
    private val localeDataUseCase: GetLocaleDataUseCase,
    private val countryLoginUseCase: GetCountryLoginUseCase,
    private val configInitializer: ConfigInitializer,
    private val appLoaderManager: AppLoaderManager,
    internal val appConfigManager: AppConfigManager,
    private val sessionManager: SessionManager,
) : BasePresenter<LanguageSelectorContract.View, LanguageSelectorContract.Router>(),
    LanguageSelectorContract.Presenter {
    override fun getCountryLogin(): String {
        return countryLoginUseCase.invoke()
    }

    override fun getData(): LocaleDataModel {
        return localeDataUseCase.invoke()
    }

    override fun onLanguageClicked(country: String, language: String) {
        presenterScope.launch {
            appLoaderManager.showLoading()
            val localeData = sessionManager.getLocaleData()
            // A null stored locale makes both flags true, so a first pick is treated as a country
            // change and takes the full reset.
            val countryChanged = localeData?.country != country
            val languageChanged = localeData?.language != language
            // When the country and language are both unchanged, nothing is reset, and the screen
            // goes back unless maintenance mode is enabled.
            if (!countryChanged && !languageChanged) {
                if (appConfigManager.getMaintenanceModeEnabledOrElse()) routerAction { it.navigateToMaintenanceMode() }
                else routerAction { it.navigateBack() }
            } else {
                // A country change needs a full reset; a language-only change just reloads the language configuration
                if (countryChanged || (countryChanged && languageChanged)) {
                    configInitializer.reset(country, language)
                } else {
                    configInitializer.resetLanguageConfiguration(language)
                }
                // The maintenance check runs after the reset call returns; when it is off, the
                // user lands on login.
                if (appConfigManager.getMaintenanceModeEnabledOrElse()) routerAction { it.navigateToMaintenanceMode() }
                else routerAction { it.navigateToLogin() }
            }
        }
    }
}
