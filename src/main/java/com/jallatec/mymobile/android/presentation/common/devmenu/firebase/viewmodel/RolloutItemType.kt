/*
 * Tells which of two kinds a rollout status entry is.
 */
package com.jallatec.mymobile.android.presentation.common.devmenu.firebase.viewmodel

enum class RolloutItemType { BOOLEAN, VALUE_WITH_DEFAULT }
