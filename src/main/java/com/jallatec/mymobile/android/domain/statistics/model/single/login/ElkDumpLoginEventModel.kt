/*
 * Describes four login dump events as enum constants, each giving the values of
 * ElkSingleEventIdModelOwa through computed getters, so nothing is stored or mutable. The type,
 * category and applicationRaw values are the same for the whole enum. Screen, functionality,
 * severity, action and errorType are picked per constant by exhaustive when expressions. Only
 * screen actually differs between constants; every other per-constant getter returns the same
 * value for all four.
 */
package com.jallatec.mymobile.android.domain.statistics.model.single.login

import com.cysatro.android.statisticslogger.definitions.ElkEventConstants
import com.jallatec.mymobile.android.domain.statistics.constants.CustomElkEventConstants
import com.jallatec.mymobile.android.domain.statistics.model.base.ElkSingleEventIdModelOwa

enum class ElkDumpLoginEventModel : ElkSingleEventIdModelOwa {
    DUMP_EVENT_SAME_REFRESH_TOKEN,
    DUMP_EVENT_LAST_REFRESH_TOKEN,
    DUMP_EVENT_ACTUAL_REFRESH_TOKEN,
    DUMP_EVENT_TRY_AUTOLOGIN
    /**
     * The semicolon closes the constant list and is required before the enum can declare members.
     */
    ;

    override val screen: CustomElkEventConstants.Screen
        get() = when (this) {
            DUMP_EVENT_SAME_REFRESH_TOKEN -> CustomElkEventConstants.Screen.DUPLICATE_REFRESH_TOKEN
            DUMP_EVENT_LAST_REFRESH_TOKEN -> CustomElkEventConstants.Screen.LAST_REFRESH_TOKEN
            DUMP_EVENT_ACTUAL_REFRESH_TOKEN -> CustomElkEventConstants.Screen.ACTUAL_REFRESH_TOKEN
            DUMP_EVENT_TRY_AUTOLOGIN -> CustomElkEventConstants.Screen.TRY_AUTOLOGIN

        }

    /**
     * Shared by every constant with no per-constant switch, so a new constant automatically gets
     * DUMP_EVENT.
     */
    override val type: ElkEventConstants.Type
        get() = CustomElkEventConstants.Type.DUMP_EVENT

    override val category: ElkEventConstants.Category
        get() = CustomElkEventConstants.Category.LOGIN

    /**
     * The type is nullable, but every branch returns LOGIN, so this getter never yields null for
     * these constants.
     */
    override val functionality: CustomElkEventConstants.Functionality?
        get() = when (this) {
            DUMP_EVENT_SAME_REFRESH_TOKEN -> CustomElkEventConstants.Functionality.LOGIN
            DUMP_EVENT_LAST_REFRESH_TOKEN -> CustomElkEventConstants.Functionality.LOGIN
            DUMP_EVENT_ACTUAL_REFRESH_TOKEN -> CustomElkEventConstants.Functionality.LOGIN
            DUMP_EVENT_TRY_AUTOLOGIN -> CustomElkEventConstants.Functionality.LOGIN
        }

    override val applicationRaw: ElkEventConstants.ApplicationRaw
        get() = CustomElkEventConstants.ApplicationRaw.EVENT

    override val severity: ElkEventConstants.Severity
        get() = when (this) {
            DUMP_EVENT_SAME_REFRESH_TOKEN -> ElkEventConstants.Severity.INFO
            DUMP_EVENT_LAST_REFRESH_TOKEN -> ElkEventConstants.Severity.INFO
            DUMP_EVENT_ACTUAL_REFRESH_TOKEN -> ElkEventConstants.Severity.INFO
            DUMP_EVENT_TRY_AUTOLOGIN -> ElkEventConstants.Severity.INFO
        }

    /**
     * All four constants report BACKNOTIFICATION; only screen tells the events apart.
     */
    override val action: ElkEventConstants.Action
        get() = when (this) {
            DUMP_EVENT_SAME_REFRESH_TOKEN -> ElkEventConstants.Action.BACKNOTIFICATION
            DUMP_EVENT_LAST_REFRESH_TOKEN -> ElkEventConstants.Action.BACKNOTIFICATION
            DUMP_EVENT_ACTUAL_REFRESH_TOKEN -> ElkEventConstants.Action.BACKNOTIFICATION
            DUMP_EVENT_TRY_AUTOLOGIN -> ElkEventConstants.Action.BACKNOTIFICATION
        }

    /**
     * Every constant returns null, so none of these events carries an error type.
     */
    override val errorType: ElkEventConstants.ErrorType?
        get() = when (this) {
            DUMP_EVENT_SAME_REFRESH_TOKEN -> null
            DUMP_EVENT_LAST_REFRESH_TOKEN -> null
            DUMP_EVENT_ACTUAL_REFRESH_TOKEN -> null
            DUMP_EVENT_TRY_AUTOLOGIN -> null
        }
}
