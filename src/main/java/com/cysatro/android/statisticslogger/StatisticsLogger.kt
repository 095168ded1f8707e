package com.cysatro.android.statisticslogger

import com.cysatro.android.statisticslogger.models.exposed.ElkEventBulkModel
import io.reactivex.disposables.Disposable

/**
 * Queues ELK events and sends them in bulk to the statistics backend.
 */
interface StatisticsLogger {
    fun logEvent(event: ElkEventBulkModel): Disposable?
}
