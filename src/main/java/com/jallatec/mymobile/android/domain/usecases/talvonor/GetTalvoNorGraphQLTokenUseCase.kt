/*
 * Reads the stored GraphQL token from the repository on each call, with no caching and no null
 * case.
 */
package com.jallatec.mymobile.android.domain.usecases.talvonor

import com.jallatec.mymobile.android.domain.repositories.TalvoNorRepository
import javax.inject.Inject

class GetTalvoNorGraphQLTokenUseCase @Inject constructor(
    private val repository: TalvoNorRepository
) {
    operator fun invoke(): String = repository.getTalvoNorGraphQLToken()
}
