/*
 * Builds the real SessionManagerImpl by reflection and answers every interface in its constructor
 * graph from one in-memory map. A token update plus the authenticated event should log the user in
 * until the session is cleared. A login whose Single fails should pass the error on without
 * logging in. Because all proxies share store, a value one collaborator writes is the value
 * another one reads.
 */
package com.jallatec.mymobile.android.common.session

import com.jallatec.mymobile.android.domain.models.errors.data.ApiError
import com.jallatec.mymobile.android.domain.models.login.LoginAuthenticationType
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Robolectric: clearing the session touches the web view on the main thread
@RunWith(RobolectricTestRunner::class)
class SessionManagerImplTest {

    /** What the stored preferences hold, shared by every repository and manager the session uses. */
    private val store = mutableMapOf<String, Any?>()

    /**
     * Single.never keeps any login pending unless a test swaps in another result.
     */
    private var loginResult: Single<*> = Single.never<Any>()

    /**
     * Getters and setters strip their prefix to find the key. For example,
     * setRefreshToken("refresh") stores the value under RefreshToken, and getRefreshToken reads it
     * back; a missing key yields "" or false. Setters end in Unit because put returns the old
     * value.
     */
    private fun answer(name: String, args: Array<Any?>?): Any? = when (name) {
        "getSessionHash", "getRefreshToken", "getLastRefreshToken" -> store[name.removePrefix("get")] ?: ""
        "setSessionHash", "setRefreshToken" -> store.put(name.removePrefix("set"), args!![0]).let { Unit }
        "removeRefreshToken" -> store.remove("RefreshToken").let { Unit }
        "clearSessionData" -> store.remove("SessionHash").let { Unit }
        "isLiteMode", "getLiteMode" -> store["LiteMode"] ?: false
        "setLiteMode" -> store.put("LiteMode", args!![0]).let { Unit }
        "isDemoMode" -> store["DemoMode"] ?: false
        "setDemoMode" -> store.put("DemoMode", args!![0]).let { Unit }
        "login" -> loginResult
        "getScheduler" -> Schedulers.trampoline()
        else -> Unit
    }

    /** Builds [type] from its constructor, with every interface it needs answered from [store]. */
    private fun build(type: Class<*>): Any = when {
        type == CoroutineDispatcher::class.java -> Dispatchers.Unconfined
        type == CoroutineScope::class.java -> CoroutineScope(Dispatchers.Unconfined)
        type.isInterface -> Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, args ->
            when {
                // hashCode must return an int, and the Unit from answer cannot be converted to
                // one, so hashCode gets the proxy's identity hash instead.
                method.name == "hashCode" -> System.identityHashCode(proxy)
                // A primitive boolean return cannot take Unit, so a boolean method that answer has
                // no case for reads as false.
                method.returnType == java.lang.Boolean.TYPE -> answer(method.name, args).takeIf { it != Unit } ?: false
                else -> answer(method.name, args)
            }
        }
        else -> type.constructors.first().let { it.newInstance(*it.parameterTypes.map(::build).toTypedArray()) }
    }

    private val sessionManager = build(SessionManagerImpl::class.java) as SessionManagerImpl

    @Test
    fun `an authenticated session is kept until it is cleared`() = runBlocking {
        sessionManager.onJsCmdUpdateAccessTokens("hash", "refresh")
        sessionManager.onCmdSouthAuthenticatedTokenEvent(shouldChangePassword = false, needDeviceAuthorization = null)
        sessionManager.onJsCmdEnableOWALite()

        assertTrue(sessionManager.isLoggedIn.first())
        assertTrue(sessionManager.hasCurrentValidSession())
        assertEquals("refresh", sessionManager.getRefreshToken())

        sessionManager.onClearCurrentUserSession()

        assertFalse(sessionManager.isLoggedIn.first())
        assertFalse(sessionManager.hasCurrentValidSession())
        assertEquals("", sessionManager.getRefreshToken())
        // LiteMode must hold the stored value false, not merely be absent, so clearing the session
        // is expected to write lite mode off.
        assertEquals(false, store["LiteMode"])
    }

    @Test
    fun `a refused login leaves the session unauthenticated and hands the error on`() = runBlocking {
        val refused = ApiError(message = "wrong password")
        loginResult = Single.error<Any>(refused)
        // The latch waits up to five seconds for the error listener, in case the failure reaches
        // it on another thread.
        val heard = CountDownLatch(1)
        var error: ApiError? = null

        sessionManager.performLogin(
            LoginAuthenticationType.Credentials("user", "secret"), "user", "secret", false,
            errorListener = { error = it; heard.countDown() },
        )

        assertTrue(heard.await(5, TimeUnit.SECONDS))
        assertEquals(refused, error)
        assertFalse(sessionManager.isLoggedIn.first())
        assertFalse(sessionManager.hasCurrentValidSession())
    }
}
