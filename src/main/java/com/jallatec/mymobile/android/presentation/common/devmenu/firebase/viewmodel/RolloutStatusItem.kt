/*
 * Immutable row for one rollout: membership and forced flags, its kind, details text defaulting to
 * empty, and resolvedValueMs, null unless set.
 */
package com.jallatec.mymobile.android.presentation.common.devmenu.firebase.viewmodel

data class RolloutStatusItem(
    val name: String,
    val isInsideRollout: Boolean,
    val isForced: Boolean,
    val type: RolloutItemType,
    val details: String = "",
    val resolvedValueMs: Long? = null,
)
