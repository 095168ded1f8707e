/*
 * Identifies an event by a category and a type.
 */
package com.cysatro.android.statisticslogger.definitions

interface ElkEventIdModel {
    val category: ElkEventConstants.Category
    val type: ElkEventConstants.Type
}
