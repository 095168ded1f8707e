/*
 * Passes the data model to the repository setter; the inferred return type follows whatever that
 * setter returns.
 */
package com.jallatec.mymobile.android.domain.usecases.talvonor

import com.jallatec.mymobile.android.domain.models.talvonor.TalvoNorStoredData
import com.jallatec.mymobile.android.domain.repositories.TalvoNorRepository
import javax.inject.Inject

class SetTalvoNorStoredDataUseCase @Inject constructor(
    private val repository: TalvoNorRepository
) {
    operator fun invoke(data: TalvoNorStoredData) = repository.setTalvoNorStoredData(data)
}
