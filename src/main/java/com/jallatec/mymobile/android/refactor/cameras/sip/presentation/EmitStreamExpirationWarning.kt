/*
 * Emits one UI effect asking the fragment to show the stream-expiration warning.
 */
package com.jallatec.mymobile.android.refactor.cameras.sip.presentation

internal suspend fun SipFullScreenPlayerViewModel.emitStreamExpirationWarning(){
    _uiEffects.emit(SipFullScreenPlayerFragmentUiEffect.ShowStreamExpirationWarning)
}
