/*
 * Extends the logger's event id model with the fields every event here reports: action, raw
 * application, severity and error type, plus attributes, functionality and screen.
 */
package com.jallatec.mymobile.android.domain.statistics.model.base

import com.cysatro.android.statisticslogger.definitions.ElkEventConstants
import com.cysatro.android.statisticslogger.definitions.ElkEventIdModel
import com.jallatec.mymobile.android.domain.statistics.constants.CustomElkEventConstants

interface ElkEventIdModelOwa : ElkEventIdModel {
    val action: ElkEventConstants.Action
    val applicationRaw: ElkEventConstants.ApplicationRaw
    /**
     * Defaults to null, and none of the enums below override it.
     */
    val attributes: String?
        get() = null
    val errorType: ElkEventConstants.ErrorType?
    val functionality: CustomElkEventConstants.Functionality?
        get() = null
    val screen: CustomElkEventConstants.Screen?
        get() = null
    val severity: ElkEventConstants.Severity
}
