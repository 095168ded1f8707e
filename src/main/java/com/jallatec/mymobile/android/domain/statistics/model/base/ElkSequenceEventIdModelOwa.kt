/*
 * Joins the logger's sequence event contract with the extra fields of ElkEventIdModelOwa.
 */
package com.jallatec.mymobile.android.domain.statistics.model.base

import com.cysatro.android.statisticslogger.definitions.ElkSequenceEventIdModel

interface ElkSequenceEventIdModelOwa : ElkSequenceEventIdModel, ElkEventIdModelOwa
