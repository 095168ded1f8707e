/*
 * Defines the language selector screen. The Presenter supplies the stored login country and locale
 * data and reacts to a country and language pick, and the Router offers back, maintenance mode and
 * login destinations.
 */
package com.jallatec.mymobile.android.presentation.common.languageselector

import com.jallatec.mymobile.android.domain.models.user.LocaleDataModel
import com.jallatec.mymobile.android.presentation.common.base.BaseContract

interface LanguageSelectorContract {

    interface View : BaseContract.View {

    }

    interface Presenter : BaseContract.Presenter<View, Router> {
        fun getCountryLogin(): String
        fun getData(): LocaleDataModel
        fun onLanguageClicked(country: String, language: String)
    }

    interface Router : BaseContract.Router {
        fun navigateBack()
        fun navigateToMaintenanceMode()
        fun navigateToLogin(
            skipWebViewPreparation: Boolean = false,
        )
    }
}
