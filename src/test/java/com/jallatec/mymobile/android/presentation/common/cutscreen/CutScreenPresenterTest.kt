/*
 * Checks which country logo CutScreenPresenter shows, with its dependencies faked by
 * java.lang.reflect.Proxy objects. logoShownFor gives one stored locale and one config flag, runs
 * onCreate, then attaches a view that records the showCountryLogo call.
 */
package com.jallatec.mymobile.android.presentation.common.cutscreen

import com.jallatec.mymobile.android.domain.helpers.config.AppConfigManager
import com.jallatec.mymobile.android.domain.models.user.LocaleDataModel
import com.jallatec.mymobile.android.domain.repositories.UserPreferencesRepository
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetLocaleDataUseCase
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test

class CutScreenPresenterTest {

    /**
     * Every method of T returns what answer gives for its name; arguments are ignored, so each
     * fake gives one value to all its calls.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        T::class.java.cast(
            Proxy.newProxyInstance(T::class.java.classLoader, arrayOf<Class<*>>(T::class.java)) { _, method, _ ->
                answer(method.name)
            },
        )

    private fun logoShownFor(country: String, chConsolidated: Boolean): Pair<String, Boolean> {
        // Any repository call yields the same locale with the given country.
        val repository = fake<UserPreferencesRepository> { LocaleDataModel(country, "en") }
        // Every config query returns chConsolidated.
        val config = fake<AppConfigManager> { chConsolidated }
        val presenter = CutScreenPresenter(config, GetLocaleDataUseCase(repository))
        var shown: Pair<String, Boolean>? = null

        // onCreate runs before attachView, yet the logo is expected to reach the view attached
        // afterwards; shown!! fails if it never does.
        presenter.onCreate()
        presenter.attachView(object : CutScreenContract.View {
            override fun showCountryLogo(country: String, hasNewBranding: Boolean) {
                shown = country to hasNewBranding
            }
        })
        return shown!!
    }

    @Test
    fun cutScreenShowsTheLogoOfTheStoredCountry() {
        // The country is upper-cased (se becomes SE) and the flag changes nothing outside CH; for
        // CH it picks CH_NEW with new branding.
        assertEquals("SE" to false, logoShownFor("se", chConsolidated = true))
        assertEquals("CH" to false, logoShownFor("CH", chConsolidated = false))
        assertEquals("CH_NEW" to true, logoShownFor("CH", chConsolidated = true))
    }
}
