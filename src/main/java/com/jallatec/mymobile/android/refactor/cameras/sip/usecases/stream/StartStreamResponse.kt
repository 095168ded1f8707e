/*
 * Holds the three outcomes StartStreamUseCase can return for a start-stream request.
 */
package com.jallatec.mymobile.android.refactor.cameras.sip.usecases.stream

sealed class StartStreamResponse {
    data object StreamRequestSent : StartStreamResponse()
    data object RecordAudioPermissionRequired : StartStreamResponse()
    data object StreamFailed : StartStreamResponse()
}
