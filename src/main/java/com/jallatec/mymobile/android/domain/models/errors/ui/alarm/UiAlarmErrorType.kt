/*
 * Lists the alarm error kinds as a closed set, split into app-session, alarm and installation
 * groups, so a when over them can be exhaustive.
 */
package com.jallatec.mymobile.android.domain.models.errors.ui.alarm

import java.io.Serializable

/**
 * Every leaf is a serializable singleton data object.
 */
sealed class UiAlarmErrorType : Serializable {
    sealed class AppSession : UiAlarmErrorType() {
        data object InformationNoLongerAvailable : AppSession()
        data object ExpiredUserTokenSession : AppSession()
        data object AppSessionNetworkUnreachable : AppSession()
    }

    data object Unknown : UiAlarmErrorType()

    sealed class Alarm : UiAlarmErrorType() {
        data object ManagingPreviousRequest : Alarm()

        data object Timeout : Alarm()

        data object Untracked : Alarm()

        /**
         * This is a different object from the top-level Unknown, so the two never compare equal.
         */
        data object Unknown : Alarm()

        data object Manager : Alarm()
    }

    sealed class Installations : UiAlarmErrorType() {
        data object Empty : Installations()

        data object Unknown : Installations()
    }
}
