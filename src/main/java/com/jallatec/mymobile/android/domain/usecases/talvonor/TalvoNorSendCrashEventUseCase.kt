/*
 * Sends a typed crash event through the repository as an RxJava Single.
 */
package com.jallatec.mymobile.android.domain.usecases.talvonor

import com.jallatec.mymobile.android.domain.models.talvonor.InputSendTalvoNorEvent
import com.jallatec.mymobile.android.domain.models.talvonor.SendTalvoNorEventResponseModel
import io.reactivex.Single
import com.jallatec.mymobile.android.domain.repositories.TalvoNorRepository
import javax.inject.Inject

/**
 * Reports a crash event with the stored token.
 */
class TalvoNorSendCrashEventUseCase @Inject constructor(
    private val repository: TalvoNorRepository
) {
    /**
     * The token is read synchronously when invoke runs, before anything subscribes to the Single,
     * so a token changed after invoke is not used by that send.
     */
    operator fun invoke(
        eventType: String,
        inputSendTalvoNorEvent: InputSendTalvoNorEvent,
    ): Single<SendTalvoNorEventResponseModel> =
        repository.getTalvoNorSendCrashEvent(repository.getTalvoNorGraphQLToken(), eventType, inputSendTalvoNorEvent)
}
