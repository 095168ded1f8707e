package com.jallatec.mymobile.android.presentation.lite.mvvm.handler

import com.jallatec.mymobile.android.presentation.lite.mvvm.LiteModeUiEffect
import com.jallatec.mymobile.android.presentation.lite.mvvm.state.LiteModeUiState
import io.reactivex.disposables.CompositeDisposable

/**
 * Context object containing common dependencies for Lite Mode event handlers
 */
data class LiteModeHandlerContext(
    val currentState: LiteModeUiState,
    val getCurrentState: () -> LiteModeUiState,
    val updateState: (LiteModeUiState) -> Unit,
    val emitEffect: (LiteModeUiEffect) -> Unit,
    val compositeDisposable: CompositeDisposable
)
