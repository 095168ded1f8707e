package com.jallatec.mymobile.android.common.session

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlin.text.takeLast

// Loads both tokens concurrently, then reports the refresh login KPIs
internal suspend fun CoroutineScope.sendRefreshLoginKpis(impl: SessionManagerImpl) {
    val refreshTokenDeferred = async {
        impl.getRefreshToken()
    }
    val lastRefreshTokenDeferred = async {
        impl.getLastRefreshToken()
    }

    // Both asyncs start before either await, so the two loads overlap.
    val refreshToken = refreshTokenDeferred.await()
    val lastRefreshToken = lastRefreshTokenDeferred.await()

    // The duplicate check uses the previous token, but the KPI reports the current one.
    if (impl.isRefreshTokenDuplicated(lastRefreshToken)) {
        impl.sendRefreshTokenDuplicatedKpi(refreshToken)
    }
    
    // Update kpis refresh login tokens
    impl.sendRefreshTokenKpis(lastRefreshToken, refreshToken.takeLast(20))
}
