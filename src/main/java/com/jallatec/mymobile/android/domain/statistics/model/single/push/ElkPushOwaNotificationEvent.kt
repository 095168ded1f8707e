/*
 * Models a single push event, an opened notification, as a one-constant enum that supplies the
 * values of ElkSingleEventIdModelOwa through getters. Type, category and applicationRaw are fixed
 * for the whole enum. The remaining getters use exhaustive when expressions over the lone
 * constant, so adding a constant forces a branch in each before the code compiles.
 */
package com.jallatec.mymobile.android.domain.statistics.model.single.push

import com.cysatro.android.statisticslogger.definitions.ElkEventConstants
import com.jallatec.mymobile.android.domain.statistics.constants.CustomElkEventConstants
import com.jallatec.mymobile.android.domain.statistics.model.base.ElkSingleEventIdModelOwa

enum class ElkPushOwaNotificationEvent : ElkSingleEventIdModelOwa {
    /**
     * The trailing semicolon ends the constant list so the member getters can follow.
     */
    PUSH_EVENT_OWA_NOTIFICATION_OPENED;

    override val screen: CustomElkEventConstants.Screen
        get() = when (this) {
            PUSH_EVENT_OWA_NOTIFICATION_OPENED -> CustomElkEventConstants.Screen.PUSH
        }

    override val type: ElkEventConstants.Type
        get() = CustomElkEventConstants.Type.PUSH_EVENT

    override val category: ElkEventConstants.Category
        get() = CustomElkEventConstants.Category.PUSH

    override val functionality: CustomElkEventConstants.Functionality?
        get() = when (this) {
            PUSH_EVENT_OWA_NOTIFICATION_OPENED -> CustomElkEventConstants.Functionality.PUSH
        }

    override val applicationRaw: ElkEventConstants.ApplicationRaw
        get() = CustomElkEventConstants.ApplicationRaw.PUSH

    override val severity: ElkEventConstants.Severity
        get() = when (this) {
            PUSH_EVENT_OWA_NOTIFICATION_OPENED -> ElkEventConstants.Severity.INFO
        }

    override val action: ElkEventConstants.Action
        get() = when (this) {
            // The action is UNKNOWN for this event rather than a specific outcome.
            PUSH_EVENT_OWA_NOTIFICATION_OPENED -> ElkEventConstants.Action.UNKNOWN
        }

    /**
     * Null here means the opened-notification event reports no error type.
     */
    override val errorType: ElkEventConstants.ErrorType?
        get() = when (this) {
            PUSH_EVENT_OWA_NOTIFICATION_OPENED -> null
        }
}
