/*
 * Describes the app start KPI sequence as four enum constants, each supplying the event properties
 * declared by ElkSequenceEventIdModelOwa and ElkEventIdModelOwa. APP_START_CLICK opens the
 * sequence and the other three close it. Category, type, functionality and applicationRaw do not
 * branch on the constant. Each when is exhaustive, so a new constant will not compile until every
 * getter maps it.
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
internal enum class ElkAppStartEventModel : ElkSequenceEventIdModelOwa, ElkEventIdModelOwa {
    APP_START_CLICK,
    APP_START_OK,
    APP_START_KO,
    APP_START_TIMEOUT;

    override val action: ElkEventConstants.Action
        get() = when (this) {
        APP_START_CLICK -> ElkEventConstants.Action.CLICK
        APP_START_OK -> ElkEventConstants.Action.RENDER_OK
        // KO and TIMEOUT both map to RENDER_KO, and their severity and errorType match as well, so
        // only the constant itself tells a timeout from a render failure.
        APP_START_KO -> ElkEventConstants.Action.RENDER_KO
        APP_START_TIMEOUT -> ElkEventConstants.Action.RENDER_KO
    }

    /**
     * isStart and isEnd are exact complements: one opener and three closers.
     */
    override val isStart: Boolean
        get() = when (this) {
        APP_START_CLICK -> true
        APP_START_OK, APP_START_KO, APP_START_TIMEOUT -> false
    }

    override val isEnd: Boolean
        get() = when (this) {
        APP_START_CLICK -> false
        APP_START_OK, APP_START_KO, APP_START_TIMEOUT -> true
    }

    override val category: ElkEventConstants.Category
        get() {
        return CustomElkEventConstants.Category.APPSTART
    }

    override val type: ElkEventConstants.Type
        get() {
        return CustomElkEventConstants.Type.APPSTART
    }

    override val severity: ElkEventConstants.Severity
        get() {
        return when (this) {
            APP_START_CLICK -> ElkEventConstants.Severity.INFO
            APP_START_OK -> ElkEventConstants.Severity.INFO
            APP_START_KO -> ElkEventConstants.Severity.ERROR
            APP_START_TIMEOUT -> ElkEventConstants.Severity.ERROR
        }
    }

    override val errorType: ElkEventConstants.ErrorType?
        get() = when (this) {
        APP_START_CLICK -> null
        APP_START_OK -> null
        APP_START_KO -> ElkEventConstants.ErrorType.CLIENT
        APP_START_TIMEOUT -> ElkEventConstants.ErrorType.CLIENT
    }

    /**
     * 90 seconds converts to 90 * 1000 = 90_000 ms.
     */
    override val timeoutTimeMs: Long
        get() {
        return TimeUnit.SECONDS.toMillis(90)
    }

    /**
     * Points back to this enum's own APP_START_TIMEOUT, so a timed-out sequence carries the same
     * category, type and functionality as the rest of it.
     */
    override val timeoutEventTypeModel: ElkEventIdModel
        get() {
        return APP_START_TIMEOUT
    }

    override val screen: CustomElkEventConstants.Screen?
        get() {
        // super<ElkEventIdModelOwa> picks that interface's implementation, so screen and
        // attributes are not chosen per constant here.
        return super<ElkEventIdModelOwa>.screen
    }

    override val functionality: CustomElkEventConstants.Functionality?
        get() {
        return CustomElkEventConstants.Functionality.APPSTART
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
