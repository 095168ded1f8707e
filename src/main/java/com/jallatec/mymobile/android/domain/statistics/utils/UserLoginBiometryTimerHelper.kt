/*
 * Measures how long a biometric login takes and logs it as a login event. logEvent fills in the
 * screen and functionality defaults. It then hands the click, OK and KO event kinds and the time
 * between the SHOWN and SUCCEED dates to the wider logEvent overload. Because this is a singleton
 * object, a functionality set through setFunctionality applies to every later call until it is set
 * again.
 */
package com.jallatec.mymobile.android.domain.statistics.utils

import com.jallatec.mymobile.android.domain.statistics.constants.CustomElkEventConstants.Functionality
import com.jallatec.mymobile.android.domain.statistics.constants.CustomElkEventConstants.Screen
import com.jallatec.mymobile.android.domain.statistics.model.sequence.appstart.ElkUserLoginEventModel
import com.jallatec.mymobile.android.domain.statistics.utils.DateTypes.BaseDateType

internal object UserLoginBiometryTimerHelper: BaseTimerHelper() {

    private val defaultScreen: Screen = Screen.LOGIN_BIOMETRY
    /**
     * This value is mutable and shared by every caller. setFunctionality changes it for all later
     * logEvent calls that pass no functionality.
     */
    private var defaultFunctionality : Functionality = Functionality.USER_LOGIN

    override fun setFunctionality(functionality: Functionality) {
        defaultFunctionality = functionality
    }

    /**
     * Dates measured by this helper
     */
    enum class DateType : BaseDateType {
        USER_LOGIN_BIOMETRY_SHOWN,
        USER_LOGIN_BIOMETRY_SUCCEED,
        USER_LOGIN_BIOMETRY_ERROR,
    }

    /**
     * Logs the given login event with the time elapsed between the biometry prompt being shown and succeeding
     */
    fun logEvent(
        event: ElkUserLoginEventModel,
        screen: Screen? = null,
        functionality: String? = null,
        logMessage: String? = null,
    ) {
        // A functionality string passed by the caller takes precedence over the stored default.
        val finalFunctionality = functionality ?: defaultFunctionality.toString()
        val finalScreen = screen ?: defaultScreen

        val start = DateType.USER_LOGIN_BIOMETRY_SHOWN
        val end = DateType.USER_LOGIN_BIOMETRY_SUCCEED
        logEvent(
            event = event,
            screen = finalScreen,
            functionality = finalFunctionality,
            logMessage = logMessage,
            startEvent = ElkUserLoginEventModel.USER_LOGIN_BIOMETRY_CLICK,
            okEvent = ElkUserLoginEventModel.USER_LOGIN_BIOMETRY_OK,
            koEvent = ElkUserLoginEventModel.USER_LOGIN_BIOMETRY_KO,
            keepDates = false,
            startDate = getTimeDate(start),
            timers = mutableMapOf(
                "userLogin" to getElapsedTime(start, end),
            ),
        )
    }
}
