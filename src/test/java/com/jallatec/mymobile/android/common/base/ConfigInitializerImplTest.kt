/*
 * Checks two paths through ConfigInitializerImpl, a language-only reset and a full
 * country-and-language reset. All three collaborators are proxies that note each call by method
 * name in calls. The session proxy keeps locale and countryLogin in this class's fields, so the
 * assertions can check both the stored state and the exact order of calls. Dispatchers.Unconfined
 * lets work that the initializer launches start on the test thread, before each assertion runs.
 */
package com.jallatec.mymobile.android.common.base

import com.jallatec.mymobile.android.domain.helpers.session.SessionManager
import com.jallatec.mymobile.android.domain.models.locale.CountryName
import com.jallatec.mymobile.android.domain.models.user.LocaleDataModel
import com.jallatec.mymobile.android.domain.providers.JSBusProvider
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.util.EndpointHandler
import com.jallatec.mymobile.android.presentation.common.login.biometry.BiometryManager
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConfigInitializerImplTest {

    /**
     * The starting state is country ES with language es; a language-only reset is expected to keep
     * ES as the country.
     */
    private var locale: LocaleDataModel? = LocaleDataModel("ES", "es")
    private var countryLogin: String? = "ES"
    private val calls = mutableListOf<String>()

    /**
     * Each proxy notes the method name before it answers. Proxy passes null args to methods that
     * take no parameters, so those args become an empty array before they reach answer.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            calls += method.name
            answer(method.name, args ?: emptyArray())
        } as T

    /**
     * The biometry proxy reports itself enabled, so a country change takes the disable branch. Any
     * session method that answer has no case for returns Unit.
     */
    private val initializer = ConfigInitializerImpl(
        fake<SessionManager> { name, args ->
            when (name) {
                "getLocaleData" -> locale
                "getCountryLogin" -> countryLogin
                "setLocaleData" -> { locale = args[0] as LocaleDataModel; Unit }
                "setCountryLogin" -> { countryLogin = args[0] as String; Unit }
                else -> Unit
            }
        },
        fake<BiometryManager> { name, _ -> if (name == "isEnabled") true else if (name == "disable") true else Unit },
        fake<JSBusProvider> { _, _ -> Unit },
        Dispatchers.Unconfined,
    )

    @Test
    fun aNewCountryTakesItsEndpointsAndDropsBiometryWhileANewLanguageKeepsTheCountry() = runBlocking {
        initializer.resetLanguageConfiguration("ca")
        assertEquals(LocaleDataModel("ES", "ca"), locale)
        assertEquals(listOf("getLocaleData", "setLocaleData", "sendSetLocaleJSEvent", "updateWidgets"), calls)

        // calls is cleared only here, so after the two resets below it holds the calls from both
        // runs; takeLast(6) checks only the second run.
        calls.clear()
        initializer.reset("PT", "pt")
        // EndpointHandler keeps its endpoints between calls. The PT endpoint is captured and then
        // ES is set, so the second reset must switch back for the final equality to hold.
        EndpointHandler.setEndpointsOnCountryName(CountryName.fromString("PT")!!)
        val portugal = EndpointHandler.getAppEndpoint()
        EndpointHandler.setEndpointsOnCountryName(CountryName.fromString("ES")!!)
        assertNotEquals(portugal, EndpointHandler.getAppEndpoint())
        initializer.reset("PT", "pt")
        assertEquals(portugal, EndpointHandler.getAppEndpoint())
        assertEquals(LocaleDataModel("PT", "pt"), locale)
        assertEquals("PT", countryLogin)
        assertEquals(
            listOf("setCountryLogin", "isEnabled", "disable", "setLocaleData", "sendSetLocaleJSEvent", "updateWidgets"),
            calls.takeLast(6),
        )
    }
}
