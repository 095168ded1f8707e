/*
 * Runs the login flow end to end with LoginFromStart, then has the web page request biometry
 * through the JavaScript bridge. It checks that the user is enrolled and that the biometric login
 * is offered back at the login screen. An in-memory keystore provider keeps generated AES keys by
 * alias, and the biometric manager shadow reports a strong authenticator. The steps depend on
 * their order. The page creates the device command, reads its id from the reply, sends
 * requestBiometry and passes the prompt, and only then navigates to login and posts the ready
 * event.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.device.biometry

import android.hardware.biometrics.BiometricManager
import android.security.keystore.KeyGenParameterSpec
import com.cylevel.mobile.android.jallatec.JallatecApplication
import com.cylevel.mobile.android.jallatec.R
import com.jallatec.mymobile.android.common.events.OWAEventBus
import com.jallatec.mymobile.android.domain.events.android.ReadyToShowLoginUiEvent
import com.jallatec.mymobile.android.hybrid.interop.bridge.JsBridge
import com.jallatec.mymobile.android.refactor.login.ui.LoginFromStart
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt

@RunWith(RobolectricTestRunner::class)
@Config(application = JallatecApplication::class)
class BiometryEnrolmentFromStartTest {
    /**
     * Owns the login server and the activity for every step; the server is shut down after the
     * test.
     */
    private val app = LoginFromStart()

    @After
    fun tearDown() = app.server.shutdown()

    @Test
    fun theWebAppsBiometryRequestEnrolsTheUserAndTheLoginThenOffersTheBiometricLogin() {
        // Registered before the app starts, so that key creation during enrolment finds a provider
        // named "AndroidKeyStore".
        Security.addProvider(FakeAndroidKeyStore())
        // The shadow reports a strong biometric authenticator that can authenticate, without any
        // real sensor.
        Shadow.extract<ShadowBiometricManager>(RuntimeEnvironment.getApplication().getSystemService(BiometricManager::class.java)).apply {
            setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG)
            setCanAuthenticate(true)
        }
        app.start()
        // The queued login answer succeeds with a hash and refresh token and asks for no legal,
        // password-change or device-authorisation step.
        app.answer("""{"data":{"xSLoginToken":{"res":"OK","msg":"","hash":"hash-1","refreshToken":"refresh-1","legals":true,"changePassword":false,"needDeviceAuthorization":false}}}""")
        app.logIn("user1", "secret")
        app.waitFor("the web app") { app.destination() == R.id.webPlaceholderFragment }

        // The web page asks for biometry; the user passes the system prompt
        val bridge = shadowOf(app.activity.webViewManager.getWebView().getOrThrow())
        // Calls the bridge as the page would; messages are arrays of request id, verb and
        // arguments.
        bridge.getJavascriptInterface(JsBridge.NAME).let { it as JsBridge }.postMessage("""[1,"create",["device"]]""")
        app.waitFor("the device command") { reply(bridge.lastEvaluatedJavascript, 1) != null }
        // The device command's handle sits at index 2 of the reply to request 1, and is the target
        // of the next message.
        val device = reply(bridge.lastEvaluatedJavascript, 1)!!.getInt(2)
        (bridge.getJavascriptInterface(JsBridge.NAME) as JsBridge).postMessage("""[2,"message",[$device,"requestBiometry",{}]]""")
        app.waitFor("the biometric prompt") { ShadowBiometricPrompt.getCurrentPrompt() != null }
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        app.waitFor("the answer") { reply(bridge.lastEvaluatedJavascript, 2) != null }
        // After a passed prompt, the answer asks for no password and does not offer the biometrics
        // screen again.
        assertEquals("""{"passwordNeeded":false,"showBiometrics":false}""", reply(bridge.lastEvaluatedJavascript, 2)!!.getJSONObject(2).get("data").toString())

        // Back at the login (as when the session ends), the biometric login is offered
        app.activity.navigateHostToLogin()
        app.waitFor("the login") { app.destination() == R.id.loginFragment }
        // The biometric login button is only waited for after this event is posted.
        OWAEventBus.postEvent(ReadyToShowLoginUiEvent())
        app.waitFor("the biometric login") { app.texts().any { it.equals("Login biometrics sign in button", ignoreCase = true) } }
    }

    /**
     * Returns the inner array only when the last script is a reply to the given id, e.g. a script
     * starting "window.<receiver>([\"mr\",[2," gives [2,...] for id 2; any other script, or null,
     * gives null, so waitFor keeps polling.
     */
    private fun reply(script: String?, id: Int): JSONArray? =
        script?.takeIf { it.startsWith("window.${JsBridge.RECEIVER}([\"mr\",[$id,") }
            ?.let { JSONArray(it.removePrefix("window.${JsBridge.RECEIVER}(").removeSuffix(")")).getJSONArray(1) }

    /** The phone's keystore (Robolectric has none): AES keys kept in memory under their alias. */
    class FakeAndroidKeyStore : Provider("AndroidKeyStore", "1", "") {
        /**
         * Maps the JCA service names to the nested classes by class name; the JCA creates them by
         * reflection, so they keep their no-argument constructors.
         */
        init {
            put("KeyStore.AndroidKeyStore", Store::class.java.name)
            put("KeyGenerator.AES", Generator::class.java.name)
        }

        /**
         * Keeps only secret-key entries, all in the shared keys map; certificates are not
         * supported, and load and store do nothing, so keys live only as long as the JVM.
         */
        class Store : KeyStoreSpi() {
            override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
            override fun engineDeleteEntry(alias: String) { keys.remove(alias) }
            override fun engineAliases() = Collections.enumeration(keys.keys)
            override fun engineContainsAlias(alias: String) = alias in keys
            override fun engineSize() = keys.size
            override fun engineIsKeyEntry(alias: String) = alias in keys
            override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
            override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
            override fun engineGetCertificate(alias: String): Certificate? = null
            override fun engineGetCreationDate(alias: String): Date? = null
            /**
             * Only SecretKey entries are accepted; any other Key type fails the cast.
             */
            override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) { keys[alias] = key as SecretKey }
            override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) = throw UnsupportedOperationException()
            override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
            override fun engineIsCertificateEntry(alias: String) = false
            override fun engineGetCertificateAlias(cert: Certificate): String? = null
            override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
        }

        class Generator : KeyGeneratorSpi() {
            /**
             * Set by engineInit from a KeyGenParameterSpec; initialising without one leaves the
             * alias unchanged.
             */
            private var alias = ""
            /**
             * Any parameter spec other than KeyGenParameterSpec fails the cast.
             */
            override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) { alias = (params as KeyGenParameterSpec).keystoreAlias }
            override fun engineInit(random: SecureRandom?) = Unit
            override fun engineInit(keysize: Int, random: SecureRandom?) = Unit
            /**
             * The key material comes from the JDK's SunJCE AES generator at 256 bits and is stored
             * under the alias, so Store returns it later.
             */
            override fun engineGenerateKey(): SecretKey =
                KeyGenerator.getInstance("AES", "SunJCE").apply { init(256) }.generateKey().also { keys[alias] = it }
        }

        companion object {
            /**
             * Shared by every Store and Generator instance and held in a companion object, so keys
             * persist across tests run in the same JVM.
             */
            val keys = mutableMapOf<String, SecretKey>()
        }
    }
}
