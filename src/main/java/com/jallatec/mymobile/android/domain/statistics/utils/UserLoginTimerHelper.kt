/*
 * A single shared object timing the login. A click opens the sequence, OK or KO closes it and
 * clears the dates, and functionality defaults to USER_LOGIN.
 */
package com.jallatec.mymobile.android.domain.statistics.utils

import com.jallatec.mymobile.android.domain.statistics.constants.CustomElkEventConstants.Functionality
import com.jallatec.mymobile.android.domain.statistics.model.sequence.appstart.ElkUserLoginEventModel
import com.jallatec.mymobile.android.domain.statistics.utils.DateTypes.BaseDateType
import java.util.Date

/**
 * Times a user login: from the login screen to the login result.
 */
internal object UserLoginTimerHelper : BaseTimerHelper() {

    enum class DateType : BaseDateType {
        LOGIN_CLICK,
        PERFORM_LOGIN,
    }

    fun logEvent(
        event: ElkUserLoginEventModel,
        functionality: Functionality? = null,
        additionalParameters: Map<String, String>? = null,
    ) {
        // Registering before logging makes the start event's date the click. Its performLogin
        // timer then runs from the click to now, so it is near zero when no PERFORM_LOGIN is
        // registered.
        if (event == ElkUserLoginEventModel.USER_LOGIN_CLICK) registerTime(DateType.LOGIN_CLICK)
        // Without a registered click, as after the dates were cleared, the start date falls back
        // to now.
        logEvent(
            event = event,
            screen = screen,
            functionality = (functionality ?: Functionality.USER_LOGIN).value,
            logMessage = null,
            startEvent = ElkUserLoginEventModel.USER_LOGIN_CLICK,
            okEvent = ElkUserLoginEventModel.USER_LOGIN_OK,
            koEvent = ElkUserLoginEventModel.USER_LOGIN_KO,
            keepDates = false,
            startDate = getTimeDate(DateType.LOGIN_CLICK) ?: Date(),
            timers = mapOf("performLogin" to getElapsedTime(DateType.LOGIN_CLICK, DateType.PERFORM_LOGIN)),
            additionalParameters = additionalParameters,
        )
    }
}
