package com.jallatec.mymobile.android.domain.usecases.talvonor

import com.jallatec.mymobile.android.domain.models.talvonor.SendTalvoNorTravelResponseModel
import io.reactivex.Single
import com.jallatec.mymobile.android.domain.repositories.TalvoNorRepository
import javax.inject.Inject

/**
 * Sends a finished trip; the trip JSON carries the trip's own id, so uuid is not sent again.
 */
class TalvoNorSendTravelUseCase @Inject constructor(
    private val repository: TalvoNorRepository
) {
    operator fun invoke(token: String, uuid: String, tripJson: String): Single<SendTalvoNorTravelResponseModel> =
        repository.sendTalvoNorTravel(token, tripJson)
}
