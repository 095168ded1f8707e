/*
 * Invoked with a string, it overwrites the repository's numInst, which GetNumInstUseCase reads
 * back; no validation happens here.
 */
package com.jallatec.mymobile.android.domain.usecases.installation

import com.jallatec.mymobile.android.domain.repositories.InstallationRepository

import javax.inject.Inject

class SetNumInstUseCase @Inject constructor(
    private val installationRepository: InstallationRepository
) {
    operator fun invoke(numInst: String) { installationRepository.numInst = numInst }
}
