/*
 * Runs the biometry manager over in-memory fakes. A repository object keeps the encrypted
 * credentials in `stored`, a reflective proxy holds the login counter in `logins`, and a cipher
 * manager uses a software AES/GCM key in place of a keystore key. In the first test, credentials
 * are encrypted with the cipher from `getCipherForEncryption`, saved through the use cases, and
 * read back with the cipher from `getCipherForDecryption`. The round trip only passes if the IV
 * returned at encryption is the one used to decrypt. The remote-config defaults set
 * `NumLoginsForBiometry` to 3 for ES, and the modal test counts logins against that number.
 */
package com.jallatec.mymobile.android.refactor.biometry

import android.hardware.biometrics.BiometricManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.jallatec.mymobile.android.domain.models.biometry.BiometryCredentials
import com.jallatec.mymobile.android.domain.models.biometry.BiometryEncryptedCredentials
import com.jallatec.mymobile.android.domain.models.cypher.CiphertextWrapper
import com.jallatec.mymobile.android.domain.providers.AppInfoProvider
import com.jallatec.mymobile.android.domain.providers.LocaleProvider
import com.jallatec.mymobile.android.domain.providers.VsLogProvider
import com.jallatec.mymobile.android.domain.repositories.BiometryRepository
import com.jallatec.mymobile.android.domain.repositories.LoginRepository
import com.jallatec.mymobile.android.domain.usecases.biometry.*
import com.jallatec.mymobile.android.presentation.common.login.cryptography.CryptographyCipherManager
import com.jallatec.mymobile.android.refactor.config.AppConfigManagerImpl
import com.jallatec.mymobile.android.refactor.firebase.FirebaseManagerImpl
import java.lang.reflect.Proxy
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.spec.GCMParameterSpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager

@RunWith(RobolectricTestRunner::class)
class BiometryManagerImplTest {

    /**
     * Starts as the empty default, so `isEnabled` is false at the start of each test.
     */
    private var stored = BiometryEncryptedCredentials()
    /**
     * Read and written only by the login-repository proxy; the modal counter use cases work on it.
     */
    private var logins = 0

    /**
     * Every write replaces `stored` and returns true, so no write failure is tested. The password
     * update copies `stored` and changes only the password, leaving the username as it was.
     */
    private val biometryRepository = object : BiometryRepository {
        override val biometryUsername get() = stored.username
        override suspend fun getEncryptedCredentials() = stored
        override suspend fun createEncryptedCredentials(biometryEncryptedCredentials: BiometryEncryptedCredentials): Boolean {
            stored = biometryEncryptedCredentials
            return true
        }
        override suspend fun removeEncryptedCredentials(): Boolean {
            stored = BiometryEncryptedCredentials()
            return true
        }
        override suspend fun updateBiometryPasswordAlias(biometryEncryptedPassword: String): Boolean {
            stored = stored.copy(password = biometryEncryptedPassword)
            return true
        }
    }

    // Only the login counter is used by the biometry use cases.
    private val loginRepository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LoginRepository::class.java)) { _, method, _ ->
        when (method.name) {
            "getUserLoginsCounter" -> logins
            "increaseUserLoginCounter" -> { logins++; Unit }
            "clearUserLoginsCounter" -> { logins = 0; Unit }
            else -> throw UnsupportedOperationException(method.name)
        }
    } as LoginRepository

    // A software AES key plays the keystore key that a biometric prompt would unlock.
    private val key = KeyGenerator.getInstance("AES").apply { init(256) }.generateKey()
    /**
     * Each call makes a new Cipher. An encrypt-mode AES/GCM cipher created without parameters gets
     * its own random IV, which `encrypt` saves next to the ciphertext. Decryption needs that IV
     * and a 128-bit tag; a wrong IV or changed data makes `doFinal` throw, and `runCatching` turns
     * that into a failed Result.
     */
    private val cipherManager = object : CryptographyCipherManager {
        override suspend fun encrypt(text: String, cipher: Cipher) =
            Result.success(CiphertextWrapper(cipher.doFinal(text.toByteArray()), cipher.iv))
        override suspend fun decrypt(cipher: Cipher, cipherText: ByteArray) = runCatching { String(cipher.doFinal(cipherText)) }
        override suspend fun getInitializedCipherForEncryption(keyName: String) =
            Result.success(Cipher.getInstance("AES/GCM/NoPadding").apply { init(Cipher.ENCRYPT_MODE, key) })
        override suspend fun getInitializedCipherForDecryption(keyName: String, initializationVector: ByteArray) =
            Result.success(Cipher.getInstance("AES/GCM/NoPadding").apply { init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(128, initializationVector)) })
        // Key deletion does nothing and always reports success.
        override suspend fun delete(keyName: String) = Result.success(true)
    }

    /**
     * The manager is built with an Unconfined dispatcher, so its suspend work runs in the test's
     * `runBlocking` thread.
     */
    private val manager = run {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // Three logins for country ES; the locale stub below reports ES, so this is the count the
        // modal test uses.
        remoteConfig.setDefaultsAsync(mapOf("app_config" to """{"NumLoginsForBiometry":{"ES":3}}"""))
        val locale = object : LocaleProvider {
            override val country = "ES"
            override val language = "es"
            override fun hasLocaleSet() = true
        }
        val log = object : VsLogProvider {
            override fun d(tag: String, message: String) = Unit
            override fun i(tag: String, message: String) = Unit
            override fun w(tag: String, message: String, throwable: Throwable?) = Unit
            override fun e(tag: String, message: String, throwable: Throwable?) = Unit
        }
        // The app-info proxy answers every call with null. The remaining dependencies are the
        // fakes above, grouped by use case.
        BiometryManagerImpl(
            RuntimeEnvironment.getApplication(),
            Dispatchers.Unconfined,
            cipherManager,
            AppConfigManagerImpl(FirebaseManagerImpl(remoteConfig, locale, CoroutineScope(Dispatchers.Unconfined))),
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AppInfoProvider::class.java)) { _, _, _ -> null } as AppInfoProvider,
            BiometryUseCaseGroup(
                GetBiometryEncryptedUserCredentialsUseCase(biometryRepository),
                GetBiometryUsernameUseCase(biometryRepository),
                CreateBiometryEncryptedUserCredentialsUseCase(biometryRepository),
                UpdateBiometryEncryptedUserCredentialsUseCase(biometryRepository),
                ClearBiometryEncryptedUserCredentialsUseCase(biometryRepository),
                GetBiometryActivationModalCounter(loginRepository),
                ClearBiometryActivationModalCounter(loginRepository),
                IncreaseBiometryActivationModalCounter(loginRepository),
            ),
            log,
        )
    }

    @Test
    fun credentialsStoredWithTheEncryptionCipherComeBackWithTheDecryptionCipher() = runBlocking {
        // `stored` is still empty, so biometry starts disabled.
        assertFalse(manager.isEnabled())
        assertTrue(manager.enable(manager.getCipherForEncryption(), BiometryCredentials("user", "secret")))
        assertTrue(manager.isEnabled())
        // The repository never holds the plain username, yet `getUsername` returns it. So the
        // value is changed on the way in and changed back on the way out.
        assertFalse(stored.username == "user")
        assertEquals("user", manager.getUsername())
        // A cipher built for decryption gives back both the username and the password exactly.
        assertEquals(BiometryCredentials("user", "secret"), manager.getCredentials(manager.getCipherForDecryption()))

        // A new encryption cipher has a new IV; the decryption cipher requested next must use it,
        // or reading "changed" would fail.
        assertTrue(manager.updatePassword(manager.getCipherForEncryption(), "changed"))
        assertEquals("changed", manager.getCredentials(manager.getCipherForDecryption())?.password)

        // Disabling removes the credentials, so `isEnabled` is false again.
        assertTrue(manager.disable())
        assertFalse(manager.isEnabled())
    }

    @Test
    fun theActivationModalIsOfferedEveryNthLoginOrWhenForced() = runBlocking {
        // Makes the Robolectric biometric manager report strong biometrics that can authenticate,
        // so the device is not what keeps the modal hidden.
        Shadow.extract<ShadowBiometricManager>(RuntimeEnvironment.getApplication().getSystemService(BiometricManager::class.java)).apply {
            setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG)
            setCanAuthenticate(true)
        }
        // After two logins the counter is 2, below the configured 3, so no modal.
        repeat(2) { manager.increaseCounterToShowBiometryActivationModal() }
        assertFalse(manager.shouldShowActivationModal())
        // The third login reaches 3 and the modal is offered.
        manager.increaseCounterToShowBiometryActivationModal()
        assertTrue(manager.shouldShowActivationModal())
        // At 4 the modal is not offered, so it shows at the Nth login and not at each login after
        // it.
        manager.increaseCounterToShowBiometryActivationModal()
        assertFalse(manager.shouldShowActivationModal())
        // Forcing makes the next check true whatever the counter is. The following check is false
        // again, so the forced offer is used up by that one check.
        manager.forceBiometryActivationModal()
        assertTrue(manager.shouldShowActivationModal())
        assertFalse(manager.shouldShowActivationModal())
    }
}
