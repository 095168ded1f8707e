/*
 * Adds start and end flags and a timeout event id and time.
 */
package com.cysatro.android.statisticslogger.definitions

interface ElkSequenceEventIdModel : ElkEventIdModel {
    val isStart: Boolean
    val isEnd: Boolean
    val timeoutEventTypeModel: ElkEventIdModel
    val timeoutTimeMs: Long
}
