/*
 * Binds StreamingPushDeferralManager to StreamingPushDeferralManagerImpl; the PerApplication scope
 * makes every injection within a component of that scope share one instance.
 */
package com.cylevel.mobile.android.jallatec.di

import com.jallatec.mymobile.android.domain.coordinator.StreamingPushDeferralManager
import com.jallatec.mymobile.android.domain.di.scopes.PerApplication
import com.jallatec.mymobile.android.refactor.push.StreamingPushDeferralManagerImpl
import dagger.Binds
import dagger.Module

@Module
interface StreamingModule {
    @Binds
    @PerApplication
    fun bindsStreamingPushDeferralManager(impl: StreamingPushDeferralManagerImpl): StreamingPushDeferralManager
}
