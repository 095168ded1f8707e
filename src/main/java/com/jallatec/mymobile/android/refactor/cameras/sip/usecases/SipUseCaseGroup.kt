package com.jallatec.mymobile.android.refactor.cameras.sip.usecases

import javax.inject.Inject

/**
 * A group of SIP-related use cases.
 *
 * This data class encapsulates a collection of use cases related to SIP streaming.
 * Use it when you need to interact with several of these actions.
 *
 * The use cases are injected using the @Inject constructor to facilitate dependency injection.
 *
 * @param extendStreamsUseCase The use case for extending streams.
 * @param muteStreamUseCase The use case for muting a stream.
 * @param sendAudioToCameraStreamUseCaseParams The use case for sending audio to a camera stream.
 * @param observeSnapshotInProgressUseCase The use case for observing if a snapshot is in progress.
 * @param observeStartStreamsErrorsUseCase The use case for observing errors that occur when starting streams.
 * @param observeStreamTimeoutUseCase The use case for observing stream timeouts.
 * @param requestRenderUseCaseUseCase The use case for requesting a render.
 * @param requestStreamUseCase The use case for requesting a stream.
 * @param snapshotResponseReceivedUseCase The use case for handling a received snapshot response.
 * @param snapshotTakenUseCase The use case for when a snapshot has been taken.
 * @param startStreamUseCase The use case for starting a stream.
 * @param stopAllStreamsUseCase The use case for stopping all streams.
 */
data class SipUseCaseGroup @Inject constructor(
    val extendStreamsUseCase: ExtendStreamsUseCase,
    val muteStreamUseCase: MuteStreamUseCase,
    val sendAudioToCameraStreamUseCaseParams: SendAudioToCameraStreamUseCaseParams,
    val observeSnapshotInProgressUseCase: ObserveSnapshotInProgressUseCase,
    val observeStartStreamsErrorsUseCase: ObserveStartStreamsErrorsUseCase,
    val observeStreamTimeoutUseCase: ObserveStreamTimeoutUseCase,
    val requestRenderUseCaseUseCase: RequestRenderUseCaseUseCase,
    val requestStreamUseCase: RequestStreamUseCase,
    val snapshotResponseReceivedUseCase: SnapshotResponseReceivedUseCase,
    val snapshotTakenUseCase: SnapshotTakenUseCase,
    val startStreamUseCase: StartStreamUseCase,
    val stopAllStreamsUseCase: StopAllStreamsUseCase,
)
