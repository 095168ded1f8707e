package com.jallatec.mymobile.android.domain.usecases.storage

import com.jallatec.mymobile.android.domain.repositories.StorageRepository
import java.io.File
import javax.inject.Inject

/**
 * Saves a downloaded file where the user can find it; each call answers the stored file's id, or
 * null when it could not be stored.
 */
class StoreFileDataUseCase @Inject constructor(
    private val repository: StorageRepository
) {
    fun storeCsv(file: File): String? = repository.storeCsv(file)

    fun storeIcs(file: File): String? = repository.storeIcs(file)

    fun storePdf(file: File): String? = repository.storePdf(file)
}
