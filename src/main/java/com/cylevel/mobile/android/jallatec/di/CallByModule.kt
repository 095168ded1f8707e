/*
 * Provides the application's CallByProvider binding with a fixed call-by value and ID prefix.
 */
package com.cylevel.mobile.android.jallatec.di

import com.jallatec.mymobile.android.domain.di.scopes.PerApplication

import dagger.Module
import dagger.Provides

@Module
internal interface CallByModule {

    companion object {

        @PerApplication
        @Provides
        internal fun provideCallByProvider(): com.jallatec.mymobile.android.domain.providers.CallByProvider =
            object : com.jallatec.mymobile.android.domain.providers.CallByProvider {
                // The unqualified CallByProvider here is this package's object, not the interface,
                // so the value comes from its constant.
                override val callby: String get() = CallByProvider.buildConfigCallBy
                override val idPrefix: String get() = "OWA"
            }
    }
}
