package com.jallatec.mymobile.android.domain.usecases.talvonor

import com.jallatec.mymobile.android.domain.repositories.TalvoNorRepository
import javax.inject.Inject

/**
 * The id of the driving-safety user created for this device.
 */
class GetTalvoNorUserCreationInfoUseCase @Inject constructor(
    private val repository: TalvoNorRepository
) {
    operator fun invoke(): String = repository.getTalvoNorUserCreationInfo()
}
