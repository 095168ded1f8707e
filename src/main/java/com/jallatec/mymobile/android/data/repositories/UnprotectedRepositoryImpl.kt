/*
 * Reads and writes unprotected-home values straight through to MemoryDataSource, keeping no state
 * of its own. Each setter overwrites the stored value. Each getter returns whatever was last
 * stored, whether it was written here or by another holder of the same memory source.
 */
package com.jallatec.mymobile.android.data.repositories

import com.jallatec.mymobile.android.data.datasources.MemoryDataSource
import com.jallatec.mymobile.android.domain.repositories.UnprotectedRepository
import javax.inject.Inject

/**
 * The unprotected-home state lives in the memory data source, one key each.
 */
class UnprotectedRepositoryImpl @Inject constructor(
    private val memoryDataSource: MemoryDataSource,
) : UnprotectedRepository {
    /**
     * The parameter is named version, but it is stored unchanged as the ids value.
     */
    override fun setUnprotectedIds(version: String) {
        memoryDataSource.unprotectedIds = version
    }

    override fun getUnprotectedIds(): String = memoryDataSource.unprotectedIds

    override fun setUnprotectedGeofences(geofences: String) {
        memoryDataSource.unprotectedGeofences = geofences
    }

    override fun getUnprotectedGeofences(): String = memoryDataSource.unprotectedGeofences

    override fun setRebootAsked(asked: Boolean) {
        memoryDataSource.isRebootAsked = asked
    }

    override fun isRebootAsked(): Boolean = memoryDataSource.isRebootAsked

    override fun setUnprotectedTokens(version: String) {
        memoryDataSource.unprotectedTokens = version
    }

    override fun getUnprotectedTokens(): String = memoryDataSource.unprotectedTokens

    /**
     * Replaces any pending token; the memory source holds a single token-to-send string.
     */
    override fun setUnprotectedTokenToSend(token: String) {
        memoryDataSource.unprotectedTokenToSend = token
    }

    override fun getUnprotectedTokenToSend(): String = memoryDataSource.unprotectedTokenToSend

    override fun setUnprotectedEventToSend(event: String) {
        memoryDataSource.unprotectedEventToSend = event
    }

    override fun getUnprotectedEventToSend(): String = memoryDataSource.unprotectedEventToSend

    /**
     * Any Int is accepted, including zero or negatives; counting and limits are left to callers.
     */
    override fun setRetrySendingUnprotectedHomeEventCounter(counter: Int) {
        memoryDataSource.retrySendingUnprotectedHomeEventCounter = counter
    }

    override fun getRetrySendingUnprotectedHomeEventCounter(): Int =
        memoryDataSource.retrySendingUnprotectedHomeEventCounter
}
