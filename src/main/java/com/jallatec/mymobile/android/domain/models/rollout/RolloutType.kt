/*
 * Names three rollout switches as singleton subtypes, each carrying the string key that identifies
 * it.
 */
package com.jallatec.mymobile.android.domain.models.rollout

sealed class RolloutType(val name: String) {
    data object CacheWebView : RolloutType("cacheWebView")

    data object Families : RolloutType("families")

    data object DisableRememberCredentialsCheck :
        RolloutType("disableRememberCredentialsCheck")
}
