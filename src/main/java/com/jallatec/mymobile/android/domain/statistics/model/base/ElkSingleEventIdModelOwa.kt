/*
 * Joins the logger's single event contract with the extra fields of ElkEventIdModelOwa.
 */
package com.jallatec.mymobile.android.domain.statistics.model.base

import com.cysatro.android.statisticslogger.definitions.ElkSingleEventIdModel

interface ElkSingleEventIdModelOwa : ElkSingleEventIdModel, ElkEventIdModelOwa
