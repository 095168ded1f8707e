/*
 * Writes a GraphQL token through the repository and returns whatever the repository setter
 * returns.
 */
package com.jallatec.mymobile.android.domain.usecases.talvonor

import com.jallatec.mymobile.android.domain.repositories.TalvoNorRepository
import javax.inject.Inject

class SetTalvoNorGraphQLTokenUseCase @Inject constructor(
    private val repository: TalvoNorRepository
) {
    operator fun invoke(token: String) = repository.setTalvoNorGraphQLToken(token)
}
