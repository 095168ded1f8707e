package com.jallatec.mymobile.android.refactor.cameras.sip.repository

import com.jallatec.mymobile.android.domain.models.cameras.DeviceLabel
import com.jallatec.mymobile.android.domain.models.cameras.sip.StreamingSipInformationResponseModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * Success callback of one poll in [pollSipSession]: hands the session information to
 * [handleStreamingSipInformation] on the repository's application scope.
 */
internal class SipSessionResultHandler(
    private val repo: SipStreamingRepositoryImpl,
    private val deviceLabel: DeviceLabel,
    private val onCompleted: Ref.BooleanRef,
) : (StreamingSipInformationResponseModel) -> Unit {
    override fun invoke(response: StreamingSipInformationResponseModel) {
        repo.applicationScope.launch(repo.ioDispatcher) {
            repo.handleStreamingSipInformation(response, deviceLabel, onCompleted)
        }
    }
}
