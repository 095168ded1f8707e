package com.jallatec.mymobile.android.refactor.rollout

import com.jallatec.mymobile.android.domain.helpers.firebase.FirebaseManager
import com.jallatec.mymobile.android.domain.helpers.rollout.RolloutManager
import com.jallatec.mymobile.android.domain.models.rollout.RolloutType
import com.jallatec.mymobile.android.domain.providers.DeviceInfoProvider
import javax.inject.Inject

/**
 * A device is inside a rollout when its uuid is on the rollout's private list, or when the last
 * character of its uuid is on the public list of the current country.
 */
class RolloutManagerImpl @Inject constructor(
    private val firebaseManager: FirebaseManager,
    private val deviceInfoProvider: DeviceInfoProvider,
) : RolloutManager {

    override val isInsideCacheWebViewRollout: Boolean
        get() = isInside(RolloutType.CacheWebView)

    override val isInsideFamiliesDebugRollout: Boolean
        get() = isInside(RolloutType.Families)

    override val isInsideDisableRememberCredentialsCheckRollout: Boolean
        get() = isInside(RolloutType.DisableRememberCredentialsCheck)

    private fun isInside(rolloutType: RolloutType): Boolean {
        val uuid = deviceInfoProvider.uuid
        if (uuid.isEmpty()) return false
        if (firebaseManager.getUuidPrivateRolloutList(rolloutType).any { it.equals(uuid, ignoreCase = true) }) return true
        val lastChar = uuid.last().toString()
        return firebaseManager.getLastCharUuidPublicRolloutListForCurrentCountry(rolloutType)
            .any { it.equals(lastChar, ignoreCase = true) }
    }
}
