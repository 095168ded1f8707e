/*
 * Bundles default and rollout values with a termination list of strings.
 */
package com.jallatec.mymobile.android.domain.models.rollout

data class RolloutWithDefaultData(
    val values: RolloutValues,
    val terminationList: List<String>
)
