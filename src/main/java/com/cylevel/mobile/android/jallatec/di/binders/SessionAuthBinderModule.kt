/*
 * Dagger module, visible only inside its Kotlin module because it is internal, that maps the
 * encryption, cipher, biometry, session and version update interfaces to their implementations.
 */
package com.cylevel.mobile.android.jallatec.di.binders

import com.jallatec.mymobile.android.common.session.SessionManagerImpl
import com.jallatec.mymobile.android.domain.helpers.cryptography.EncryptionManager
import com.jallatec.mymobile.android.domain.helpers.session.SessionManager
import com.jallatec.mymobile.android.domain.helpers.versionupdate.VersionUpdateManager
import com.jallatec.mymobile.android.domain.helpers.versionupdate.VersionUpdateManagerImpl
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.criptography.CryptographyCipherManagerImpl
import com.jallatec.mymobile.android.presentation.common.login.biometry.BiometryManager
import com.jallatec.mymobile.android.presentation.common.login.cryptography.CryptographyCipherManager
import com.jallatec.mymobile.android.refactor.biometry.BiometryManagerImpl
import com.jallatec.mymobile.android.refactor.EncryptionManagerImpl
import dagger.Binds
import dagger.Module

@Module
internal interface SessionAuthBinderModule {

    @Binds
    fun bindEncryptionManager(encryptionManger: EncryptionManagerImpl): EncryptionManager

    /**
     * The CryptographyCipherManager interface sits in the presentation login package while its
     * implementation is in the hybrid mixin package, so presentation code can use it without
     * importing the hybrid package.
     */
    @Binds
    fun bindCryptographicCipherManager(cryptographyCipherManagerImpl: CryptographyCipherManagerImpl): CryptographyCipherManager

    @Binds
    fun bindBiometryManager(biometryManagerImpl: BiometryManagerImpl): BiometryManager

    /**
     * None of these five bindings is scoped; whether SessionManager callers share one
     * SessionManagerImpl depends on that class's own scope.
     */
    @Binds
    fun bindSessionManager(sessionManagerImpl: SessionManagerImpl): SessionManager

    @Binds
    fun bindVersionUpdateManager(versionUpdateManagerImpl: VersionUpdateManagerImpl): VersionUpdateManager
}
