/*
 * Stores a File through one call per type (CSV, PDF, ICS, ZIP), each returning a nullable String.
 */
package com.jallatec.mymobile.android.domain.repositories

import java.io.File

interface StorageRepository {
    fun storeCsv(file: File): String?

    fun storePdf(file: File): String?

    fun storeIcs(file: File): String?

    fun storeZip(file: File): String?
}
