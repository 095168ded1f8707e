/*
 * Builds the application-scoped DeeplinkClassifier by calling its constructor directly with the
 * injected AppInfoProvider, so the graph holds one classifier and any change to that constructor
 * must be mirrored in this call.
 */
package com.cylevel.mobile.android.jallatec.di

import com.jallatec.mymobile.android.domain.di.scopes.PerApplication
import com.jallatec.mymobile.android.domain.handler.deeplink.DeeplinkClassifier
import com.jallatec.mymobile.android.domain.handler.deeplink.DeeplinkClassifierImpl
import com.jallatec.mymobile.android.domain.providers.AppInfoProvider
import dagger.Module
import dagger.Provides

@Module
class DeeplinkModule {
    @Provides
    @PerApplication
    fun provideDeeplinkClassifier(appInfoProvider: AppInfoProvider): DeeplinkClassifier {
        return DeeplinkClassifierImpl(appInfoProvider)
    }
}
