package com.jallatec.mymobile.android.data.repositories

import com.jallatec.mymobile.android.data.datasources.StorageDataSource
import com.jallatec.mymobile.android.domain.repositories.StorageRepository
import java.io.File
import javax.inject.Inject

/**
 * Hands each file to the storage data source, which copies it to the shared storage and answers
 * where it went, or null.
 */
class StorageRepositoryImpl @Inject constructor(
    private val storageDataSource: StorageDataSource,
) : StorageRepository {
    override fun storeCsv(file: File): String? = storageDataSource.storeCsv(file)

    override fun storePdf(file: File): String? = storageDataSource.storePdf(file)

    override fun storeIcs(file: File): String? = storageDataSource.storeIcs(file)

    override fun storeZip(file: File): String? = storageDataSource.storeZip(file)
}
