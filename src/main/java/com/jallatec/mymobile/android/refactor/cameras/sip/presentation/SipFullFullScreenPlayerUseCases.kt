package com.jallatec.mymobile.android.refactor.cameras.sip.presentation

import com.jallatec.mymobile.android.domain.di.scopes.SipPlayerScope
import com.jallatec.mymobile.android.refactor.cameras.sip.usecases.audio.MuteStreamUseCase
import com.jallatec.mymobile.android.refactor.cameras.sip.usecases.audio.SendAudioToCameraUseCase
import com.jallatec.mymobile.android.refactor.cameras.sip.usecases.capture.CaptureImageTimeoutUseCase
import com.jallatec.mymobile.android.refactor.cameras.sip.usecases.capture.StopCaptureImageTimeoutUseCase
import com.jallatec.mymobile.android.refactor.cameras.sip.usecases.expiration.ExtendStreamTimeoutUseCase
import com.jallatec.mymobile.android.refactor.cameras.sip.usecases.expiration.ObserveStreamTimeoutUseCase
import com.jallatec.mymobile.android.refactor.cameras.sip.usecases.stream.ObserveStartStreamErrorsUseCase
import com.jallatec.mymobile.android.refactor.cameras.sip.usecases.stream.RenderStreamUseCase
import com.jallatec.mymobile.android.refactor.cameras.sip.usecases.stream.RequestStreamUseCase
import com.jallatec.mymobile.android.refactor.cameras.sip.usecases.stream.StartStreamUseCase
import com.jallatec.mymobile.android.refactor.cameras.sip.usecases.stream.StopStreamUseCase
import javax.inject.Inject

/**
 * The use cases of the full-screen SIP player, handed to its view model as one group.
 */
@SipPlayerScope
class SipFullFullScreenPlayerUseCases @Inject constructor(
    val startStreamUseCase: StartStreamUseCase,
    val requestStreamUseCase: RequestStreamUseCase,
    val observeStartStreamErrorsUseCase: ObserveStartStreamErrorsUseCase,
    val renderStreamUseCase: RenderStreamUseCase,
    val stopStreamUseCase: StopStreamUseCase,
    val muteStreamUseCase: MuteStreamUseCase,
    val sendAudioToCameraUseCase: SendAudioToCameraUseCase,
    val captureImageTimeoutUseCase: CaptureImageTimeoutUseCase,
    val stopCaptureImageTimeoutUseCase: StopCaptureImageTimeoutUseCase,
    val extendStreamTimeoutUseCase: ExtendStreamTimeoutUseCase,
    val observeStreamTimeoutUseCase: ObserveStreamTimeoutUseCase,
)
