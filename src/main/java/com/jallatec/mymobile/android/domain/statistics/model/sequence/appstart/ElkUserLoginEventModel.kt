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
     * USER_LOGIN_CLICK opens the sequence and the other three close it. Every when below is
     * exhaustive, so a new constant must be added to each one.
     */
    USER_LOGIN_CLICK,
    USER_LOGIN_OK,
    USER_LOGIN_KO,
    USER_LOGIN_TIMEOUT;

    override fun getAction(): ElkEventConstants.Action = when (this) {
        USER_LOGIN_CLICK -> ElkEventConstants.Action.CLICK
        USER_LOGIN_OK -> ElkEventConstants.Action.RENDER_OK
        USER_LOGIN_KO -> ElkEventConstants.Action.RENDER_KO
        // A timeout shares RENDER_KO, ERROR and CLIENT with USER_LOGIN_KO, so only the constant
        // distinguishes the two.
        USER_LOGIN_TIMEOUT -> ElkEventConstants.Action.RENDER_KO
    }

    override fun isStart(): Boolean = when (this) {
        USER_LOGIN_CLICK -> true
        USER_LOGIN_OK, USER_LOGIN_KO, USER_LOGIN_TIMEOUT -> false
    }

    override fun isEnd(): Boolean = when (this) {
        USER_LOGIN_CLICK -> false
        USER_LOGIN_OK, USER_LOGIN_KO, USER_LOGIN_TIMEOUT -> true
    }

    override fun getCategory(): ElkEventConstants.Category {
        return CustomElkEventConstants.Category.USERLOGIN
    }

    override fun getType(): ElkEventConstants.Type {
        return CustomElkEventConstants.Type.USERLOGIN
    }

    override fun getSeverity(): ElkEventConstants.Severity {
        return when (this) {
            USER_LOGIN_CLICK -> ElkEventConstants.Severity.INFO
            USER_LOGIN_OK -> ElkEventConstants.Severity.INFO
            USER_LOGIN_KO -> ElkEventConstants.Severity.ERROR
            USER_LOGIN_TIMEOUT -> ElkEventConstants.Severity.ERROR
        }
    }

    override fun getErrorType(): ElkEventConstants.ErrorType? = when (this) {
        USER_LOGIN_CLICK -> null
        USER_LOGIN_OK -> null
        USER_LOGIN_KO -> ElkEventConstants.ErrorType.CLIENT
        USER_LOGIN_TIMEOUT -> ElkEventConstants.ErrorType.CLIENT
    }

    override fun getTimeoutTimeMs(): Long {
        // 300 seconds, which is 300000 ms or five minutes, compared with 90 seconds for app start.
        return TimeUnit.SECONDS.toMillis(300)
    }

    override fun getTimeoutEventTypeModel(): ElkEventIdModel {
        // Every constant names the same timeout event, including the ones that already close the
        // sequence.
        return USER_LOGIN_TIMEOUT
    }

    override fun getScreen(): CustomElkEventConstants.Screen? {
        // The qualified super picks the ElkEventIdModelOwa default for screen, and getAttributes
        // does the same.
        return super<ElkEventIdModelOwa>.getScreen()
    }

    override fun getFunctionality(): CustomElkEventConstants.Functionality? {
        // Functionality uses USER_LOGIN, while category and type use the separate USERLOGIN
        // constants.
        return CustomElkEventConstants.Functionality.USER_LOGIN
    }

    override fun getApplicationRaw(): ElkEventConstants.ApplicationRaw {
        return CustomElkEventConstants.ApplicationRaw.KPI
    }

    override fun getAttributes(): String? {
        return super<ElkEventIdModelOwa>.getAttributes()
    }
}
