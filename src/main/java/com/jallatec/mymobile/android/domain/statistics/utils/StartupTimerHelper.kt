/*
 * A single shared object, so its dates are app-wide. It logs the app-start events through the base
 * logging: APP_START_CLICK opens the sequence, and OK or KO closes it and clears the dates.
 */
package com.jallatec.mymobile.android.domain.statistics.utils

import com.jallatec.mymobile.android.domain.statistics.constants.CustomElkEventConstants.Functionality
import com.jallatec.mymobile.android.domain.statistics.constants.CustomElkEventConstants.Screen
import com.jallatec.mymobile.android.domain.statistics.model.sequence.appstart.ElkAppStartEventModel
import com.jallatec.mymobile.android.domain.statistics.utils.DateTypes.BaseDateType

/**
 * Times an app start: from the process start to the web part asking for the login.
 */
internal object StartupTimerHelper : BaseTimerHelper() {

    enum class DateType : BaseDateType {
        START_APP,
        LOAD_REACT_START,
        LOAD_REACT_COMPLETE,
        GET_REQUEST_LOGIN_REACT_EVENT,
    }

    fun logEvent(event: ElkAppStartEventModel) {
        // Timers are computed at this call. With START_APP at 0 ms and the login request at 2,500
        // ms, appStart is 2,500. A timer without its start is left out, and one without its end
        // runs to now. A KO sent later by sendKoEvent reuses the start event's values. If no
        // screen was set, APPICON_COLDSTART is used.
        logEvent(
            event = event,
            screen = screen ?: Screen.APPICON_COLDSTART,
            functionality = Functionality.APP_CONFIGURATION.value,
            logMessage = null,
            startEvent = ElkAppStartEventModel.APP_START_CLICK,
            okEvent = ElkAppStartEventModel.APP_START_OK,
            koEvent = ElkAppStartEventModel.APP_START_KO,
            keepDates = false,
            startDate = getTimeDate(DateType.START_APP),
            timers = mapOf(
                "appStart" to getElapsedTime(DateType.START_APP, DateType.GET_REQUEST_LOGIN_REACT_EVENT),
                "loadReact" to getElapsedTime(DateType.LOAD_REACT_START, DateType.LOAD_REACT_COMPLETE),
            ),
        )
    }
}
