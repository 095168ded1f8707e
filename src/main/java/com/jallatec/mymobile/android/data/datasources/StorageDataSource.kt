/*
 * Stores PDF, ICS, CSV or ZIP files, each returning a nullable String result.
 */
package com.jallatec.mymobile.android.data.datasources

import java.io.File

interface StorageDataSource {
    fun storePdf(file: File): String?
    fun storeIcs(file: File): String?
    fun storeCsv(file: File): String?
    fun storeZip(file: File): String?
}
