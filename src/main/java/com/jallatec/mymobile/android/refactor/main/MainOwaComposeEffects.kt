/*
 * Turns presenter UI effects into dialog state. The type of each dialog effect is mapped through
 * the activity's mapper and written into the shared MutableState that Compose reads to show the
 * dialog.
 */
package com.jallatec.mymobile.android.refactor.main

import androidx.compose.runtime.MutableState
import com.jallatec.mymobile.android.presentation.common.main.state.MainOwaCommonDialog
import com.jallatec.mymobile.android.presentation.common.main.state.MainOwaUiEffect
import kotlinx.coroutines.flow.collectLatest

internal class MainOwaComposeEffects(
    private val activity: MainOwaActivity,
    private val dialogState: MutableState<MainOwaCommonDialog>,
) {
    suspend fun collect() {
        // collectLatest cancels work on an older effect once a newer one arrives, and this call
        // suspends for as long as the effect flow keeps running.
        activity.presenter.mainOwaUiEffect.collectLatest { effect ->
            when (effect) {
                is MainOwaUiEffect.ShowBasicMainOwaDialog -> {
                    dialogState.value =
                        activity.mainOwaCommonDialogMapper.map(
                            activity,
                            effect.mainOwaCommonDialogType,
                        )
                }
            }
        }
    }
}
