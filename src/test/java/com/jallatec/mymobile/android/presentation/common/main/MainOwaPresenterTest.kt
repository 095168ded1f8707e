/*
 * Unit tests for MainOwaPresenter where every collaborator, view and router is a
 * java.lang.reflect.Proxy built by fake. A fake treats setX, getX and isX as properties kept in a
 * map and logs every other call into calls as its name plus an argument list. The tests drive
 * presenter methods and compare that log, and the config map, with expected values. One test
 * covers edge colours held back during a SIP tint. The other covers the end of a failed
 * credentials migration.
 */
package com.jallatec.mymobile.android.presentation.common.main

import com.jallatec.mymobile.android.domain.handler.deeplink.DeeplinkHandler
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class MainOwaPresenterTest {

    /**
     * One log shared by all fakes of a presenter, in call order, with entries such as
     * "navigateToLogin[false]".
     */
    private val calls = mutableListOf<String>()

    /** Records every call; properties live in [state] (getX/isX read, setX writes). */
    private inline fun <reified T> fake(state: MutableMap<String, Any?> = mutableMapOf()): T =
        T::class.java.cast(
            Proxy.newProxyInstance(T::class.java.classLoader, arrayOf<Class<*>>(T::class.java)) { _, method, args ->
                val name = method.name
                when {
                    // Property calls return here, before the logging line, so setters and getters
                    // never show up in calls.
                    name.startsWith("set") && args?.size == 1 -> {
                        state[name.removePrefix("set")] = args[0]
                        return@newProxyInstance null
                    }
                    // getX and isX read the same key X, so isMigratingCredentials sees what
                    // setMigratingCredentials stored. A missing key gives false for a primitive
                    // boolean return, because the proxy could not unbox null there.
                    name.startsWith("get") || name.startsWith("is") ->
                        return@newProxyInstance state[name.removePrefix("get").removePrefix("is")]
                            ?: if (method.returnType == Boolean::class.javaPrimitiveType) false else null
                }
                calls.add(name + (args?.toList() ?: emptyList<Any?>()))
                // Every logged call answers the same way: false for a primitive boolean return and
                // null for anything else.
                if (method.returnType == Boolean::class.javaPrimitiveType) false else null
            },
        )

    /**
     * Only the second constructor argument gets the caller's map, so a test can read what the
     * presenter stored in it. The other fakes get fresh maps.
     */
    private fun presenter(config: MutableMap<String, Any?> = mutableMapOf()) = MainOwaPresenter(
        fake(),
        fake(config),
        fake(),
        DeeplinkHandler(fake(), fake(), fake(), fake()),
    ).apply {
        // View and router are attached before any test step, so their calls land in the same log.
        attachView(fake<MainOwaContract.View>())
        attachRouter(fake<MainOwaContract.Router>())
    }

    @Test
    fun `while a SIP stream tints the edges black the web app's colours wait for the reset`() {
        val presenter = presenter()

        // Trace: the tint is logged, then the top and bottom updates made during the tint add
        // nothing. Reset is logged, and the top update after it passes through with 0xFF0000,
        // which the log prints as 16711680.
        presenter.onTintSipEdgeBackgroundColor()
        presenter.onUpdateTopEdgeToEdgeBackgroundColor(0xFF0000)
        presenter.onUpdateBottomEdgeToEdgeBackgroundColor()
        presenter.onResetEdgeToEdgeBackgroundColor()
        presenter.onUpdateTopEdgeToEdgeBackgroundColor(0xFF0000)

        assertEquals(
            listOf("tintSipEdgeToEdgeBackgroundColor[]", "resetEdgeToEdgeBackgroundColor[]", "updateTopEdgeToEdgeBackgroundColor[16711680]"),
            calls,
        )
    }

    @Test
    fun `a failed credentials migration ends it, goes to login and drops the late partial save`() {
        val config = mutableMapOf<String, Any?>()
        val presenter = presenter(config)

        // onCreate logs checkCredentialsMigration, and the error then goes to login with false.
        // The error also writes MigratingCredentials=false and CredentialsMigrationEnded=true into
        // config. The save that comes after adds no call.
        presenter.onCreate()
        presenter.onErrorCredentials()
        presenter.saveMigratedCredentials("", "", "user@example.com", "", "ES")

        assertEquals(listOf("checkCredentialsMigration[]", "navigateToLogin[false]"), calls)
        assertEquals(false, config["MigratingCredentials"])
        assertTrue(config["CredentialsMigrationEnded"] as Boolean)
    }
}
