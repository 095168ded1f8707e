/*
 * Presenter that picks the logo for the cut screen. In onCreate it reads the locale data once and
 * dispatches a view action. That action runs right away or later when the view attaches. It maps
 * the locale to a supported country and passes that country's code to showCountryLogo. Switzerland
 * is the one special case, where the app config decides the code and the new-branding flag.
 */
package com.jallatec.mymobile.android.presentation.common.cutscreen

import com.jallatec.mymobile.android.domain.helpers.config.AppConfigManager
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetLocaleDataUseCase
import com.jallatec.mymobile.android.presentation.common.base.BasePresenter
import javax.inject.Inject

class CutScreenPresenter @Inject constructor(
    internal val appConfigManager: AppConfigManager,
    private val getLocaleDataUseCase: GetLocaleDataUseCase
) : BasePresenter<CutScreenContract.View, CutScreenContract.Router>(),
    CutScreenContract.Presenter {


    override fun onCreate() {
        super.onCreate()

        // The locale is read at creation, so a view that attaches later still gets this value, not
        // a newer one.
        val localeData = getLocaleDataUseCase.invoke()
        viewAction { view ->
            val localeModel = localeData.toSupportedCountry()
            view.showCountryLogo(
                country = when (localeModel) {
                    Country.SE -> Country.SE.countryCode
                    Country.NO -> Country.NO.countryCode
                    Country.FR -> Country.FR.countryCode
                    Country.FI -> Country.FI.countryCode
                    Country.DK -> Country.DK.countryCode
                    Country.ES -> Country.ES.countryCode
                    Country.IT -> Country.IT.countryCode
                    Country.DE -> Country.DE.countryCode
                    // If the app config reports Switzerland consolidated, the CH_NEW code is sent
                    // with hasNewBranding true. Otherwise the CH code is sent with false. Both
                    // checks run when the action runs.
                    Country.CH -> if (appConfigManager.isCHConsolidated()) Country.CH_NEW.countryCode else Country.CH.countryCode
                    Country.NL -> Country.NL.countryCode
                    Country.GB -> Country.GB.countryCode
                },
                hasNewBranding = localeModel == Country.CH && appConfigManager.isCHConsolidated()
            )
        }
    }
}
