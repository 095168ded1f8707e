/*
 * Implements the StorageDataSource save operations by pairing each file kind with its MIME type
 * and delegating to the inherited store, which returns the saved location as a URI string, or null
 * when saving fails.
 */
package com.jallatec.mymobile.android.storagedatasource

import android.content.Context
import com.jallatec.mymobile.android.data.datasources.StorageDataSource
import com.jallatec.mymobile.android.storagedatasource.base.ExternalStorageDataSource
import java.io.File
import javax.inject.Inject

class StorageDataSourceImpl @Inject constructor(context: Context): ExternalStorageDataSource(context), StorageDataSource {

    override fun storeCsv(file: File): String? =
        store(file, MIMEType.CSV)

    override fun storeIcs(file: File): String? =
        store(file, MIMEType.ICS)

    override fun storePdf(file: File): String? =
        store(file, MIMEType.PDF)

    override fun storeZip(file: File): String? =
        store(file, MIMEType.ZIP)
}
