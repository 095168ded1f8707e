/*
 * Pairs a setting's default value with its rollout value.
 */
package com.jallatec.mymobile.android.domain.models.rollout

data class RolloutValues(
    val default: RolloutValue,
    val rollout: RolloutValue
)
