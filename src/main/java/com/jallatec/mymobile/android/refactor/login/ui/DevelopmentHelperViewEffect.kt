/*
 * Invoking copies the constructor's string into the shared MutableState, so Compose readers of
 * that state recompose; repeated calls write the same value.
 */
package com.jallatec.mymobile.android.refactor.login.ui

import androidx.compose.runtime.MutableState

/** Effect that sets the app environments value.
 */
 class DevelopmentHelperViewEffect(
        private val appEnvironments: String,
        private val appEnvironmentsValue: MutableState<String>
    ) {

    suspend operator fun invoke() {
        appEnvironmentsValue.value = appEnvironments
    }
}
