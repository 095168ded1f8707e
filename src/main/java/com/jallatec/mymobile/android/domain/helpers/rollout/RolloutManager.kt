package com.jallatec.mymobile.android.domain.helpers.rollout

/**
 * Interface that defines the behavior of a rollout manager.
 * This interface is responsible for managing the rollout of features based on remote configuration.
 * It includes methods to set and retrieve various rollout values related to specific features.
 */
interface RolloutManager {
    /**
     * Plain Booleans with no flow, so callers must read them again to see any change.
     */
    val isInsideCacheWebViewRollout: Boolean
    val isInsideFamiliesDebugRollout: Boolean
    val isInsideDisableRememberCredentialsCheckRollout: Boolean
}
