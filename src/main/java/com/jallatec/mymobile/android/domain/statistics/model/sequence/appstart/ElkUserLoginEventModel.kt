/*
 * Describes the user login KPI sequence, which has two entry paths: a plain login and a biometric
 * login. Each path has its own click, ok and ko constants, and both share one timeout constant.
 * The getters group constants by role rather than by path, so both paths get the same category,
 * type, functionality, applicationRaw and timeout length. Only the constant that is reported tells
 * the paths apart.
 */
package com.jallatec.mymobile.android.domain.statistics.model.sequence.appstart

import com.cysatro.android.statisticslogger.definitions.ElkEventConstants
import com.cysatro.android.statisticslogger.definitions.ElkEventIdModel
import com.jallatec.mymobile.android.domain.statistics.constants.CustomElkEventConstants
import com.jallatec.mymobile.android.domain.statistics.model.base.ElkEventIdModelOwa
import com.jallatec.mymobile.android.domain.statistics.model.base.ElkSequenceEventIdModelOwa
import java.util.concurrent.TimeUnit

/**
 * For organise events we need this model.
 * If is the Final -> ok -> ko - timeout
 * Define category
 * Type
 * Severity -> initial INFO / ERROR if rendering error or timeout
 */
internal enum class ElkUserLoginEventModel : ElkSequenceEventIdModelOwa, ElkEventIdModelOwa {
    /**
     * USER_LOGIN_CLICK and USER_LOGIN_BIOMETRY_CLICK open the sequence and the others close it. Every when below is
     * exhaustive, so a new constant must be added to each one.
     */
    USER_LOGIN_CLICK,
    USER_LOGIN_OK,
    USER_LOGIN_KO,
    USER_LOGIN_TIMEOUT,
    USER_LOGIN_BIOMETRY_CLICK,
    USER_LOGIN_BIOMETRY_OK,
    USER_LOGIN_BIOMETRY_KO;

    override val action: ElkEventConstants.Action
        get() = when (this) {
        // Each path's ok maps to RENDER_OK and its ko to RENDER_KO. USER_LOGIN_TIMEOUT also maps
        // to RENDER_KO, so action alone cannot separate a timeout from a failed login.
        USER_LOGIN_CLICK, USER_LOGIN_BIOMETRY_CLICK -> ElkEventConstants.Action.CLICK
        USER_LOGIN_OK, USER_LOGIN_BIOMETRY_OK -> ElkEventConstants.Action.RENDER_OK
        USER_LOGIN_KO, USER_LOGIN_BIOMETRY_KO -> ElkEventConstants.Action.RENDER_KO
        USER_LOGIN_TIMEOUT -> ElkEventConstants.Action.RENDER_KO
    }

    override val isStart: Boolean
        get() = when (this) {
        // Any of the five non-click constants counts as an end, whichever click opened the
        // sequence; nothing here ties a BIOMETRY_CLICK to a BIOMETRY closer.
        USER_LOGIN_CLICK, USER_LOGIN_BIOMETRY_CLICK -> true
        USER_LOGIN_OK, USER_LOGIN_KO, USER_LOGIN_TIMEOUT, USER_LOGIN_BIOMETRY_OK, USER_LOGIN_BIOMETRY_KO -> false
    }

    override val isEnd: Boolean
        get() = when (this) {
        USER_LOGIN_CLICK, USER_LOGIN_BIOMETRY_CLICK -> false
        USER_LOGIN_OK, USER_LOGIN_KO, USER_LOGIN_TIMEOUT, USER_LOGIN_BIOMETRY_OK, USER_LOGIN_BIOMETRY_KO -> true
    }

    override val category: ElkEventConstants.Category
        get() {
        return CustomElkEventConstants.Category.USERLOGIN
    }

    override val type: ElkEventConstants.Type
        get() {
        return CustomElkEventConstants.Type.USERLOGIN
    }

    override val severity: ElkEventConstants.Severity
        get() {
        // Severity follows action: INFO for both clicks and both successes, and ERROR for both ko
        // constants and the timeout.
        return when (this) {
            USER_LOGIN_CLICK, USER_LOGIN_BIOMETRY_CLICK -> ElkEventConstants.Severity.INFO
            USER_LOGIN_OK, USER_LOGIN_BIOMETRY_OK -> ElkEventConstants.Severity.INFO
            USER_LOGIN_KO, USER_LOGIN_BIOMETRY_KO -> ElkEventConstants.Severity.ERROR
            USER_LOGIN_TIMEOUT -> ElkEventConstants.Severity.ERROR
        }
    }

    override val errorType: ElkEventConstants.ErrorType?
        get() = when (this) {
        // errorType is non-null exactly where severity is ERROR, and it is CLIENT in all three of
        // those cases.
        USER_LOGIN_CLICK, USER_LOGIN_BIOMETRY_CLICK -> null
        USER_LOGIN_OK, USER_LOGIN_BIOMETRY_OK -> null
        USER_LOGIN_KO, USER_LOGIN_BIOMETRY_KO -> ElkEventConstants.ErrorType.CLIENT
        USER_LOGIN_TIMEOUT -> ElkEventConstants.ErrorType.CLIENT
    }

    override val timeoutTimeMs: Long
        get() {
        // 300 seconds gives 300 * 1000 = 300_000 ms, five minutes, for both paths, because the
        // getter does not branch on this.
        return TimeUnit.SECONDS.toMillis(300)
    }

    override val timeoutEventTypeModel: ElkEventIdModel
        get() {
        // There is no biometric timeout constant, so a timed-out biometric login is reported as
        // USER_LOGIN_TIMEOUT.
        return USER_LOGIN_TIMEOUT
    }

    override val screen: CustomElkEventConstants.Screen?
        get() {
        // The qualified super call takes ElkEventIdModelOwa's implementation for screen and
        // attributes.
        return super<ElkEventIdModelOwa>.screen
    }

    override val functionality: CustomElkEventConstants.Functionality?
        get() {
        return CustomElkEventConstants.Functionality.USER_LOGIN
    }

    override val applicationRaw: ElkEventConstants.ApplicationRaw
        get() {
        return CustomElkEventConstants.ApplicationRaw.KPI
    }

    override val attributes: String?
        get() {
        return super<ElkEventIdModelOwa>.attributes
    }
}
