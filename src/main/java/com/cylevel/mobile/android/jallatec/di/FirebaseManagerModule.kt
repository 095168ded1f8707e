/*
 * Dagger module that builds the application's FirebaseManager by passing the remote config, the
 * locale provider and the application coroutine scope to FirebaseManagerImpl.
 */
package com.cylevel.mobile.android.jallatec.di

import androidx.compose.runtime.internal.StabilityInferred
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.jallatec.mymobile.android.domain.di.qualifier.coroutines.ApplicationScope
import com.jallatec.mymobile.android.domain.di.scopes.PerApplication
import com.jallatec.mymobile.android.domain.helpers.firebase.FirebaseManager
import com.jallatec.mymobile.android.domain.providers.LocaleProvider
import com.jallatec.mymobile.android.refactor.firebase.FirebaseManagerImpl
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope

@Module
@StabilityInferred(parameters = 1)
class FirebaseManagerModule {

    @PerApplication
    @Provides
    fun provideFirebaseManager(
        remoteConfig: FirebaseRemoteConfig,
        localeProvider: LocaleProvider,
        @ApplicationScope applicationScope: CoroutineScope,
    ): FirebaseManager {
        return FirebaseManagerImpl(remoteConfig, localeProvider, applicationScope)
    }
}
