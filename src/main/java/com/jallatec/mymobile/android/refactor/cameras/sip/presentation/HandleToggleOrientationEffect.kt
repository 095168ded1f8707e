package com.jallatec.mymobile.android.refactor.cameras.sip.presentation

/**
 * Handle the toggle orientation effect.
 * This function will emit the change orientation event to the UI.
 * Basically, it will toggle the current orientation and set
 * it in the UI.
 */
internal suspend fun SipFullScreenPlayerViewModel.handleToggleOrientationEffect() {
    // Toggle the current orientation.
    val isLandscape = !isLandscape

    // Set the new orientation in the UI.
    _uiEffects.emit(
        SipFullScreenPlayerFragmentUiEffect.ChangeOrientationEvent(
            isLandscape = isLandscape,
        ),
    )

    // Update the internal orientation state.
    this.isLandscape = isLandscape
}
