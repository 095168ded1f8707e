/*
 * Describes the login loader animation as a timed sequence. LOGIN_LOADER_START opens it, and
 * completed, error or timeout closes it. Unlike the two appstart models, this one sets its own
 * screen and functionality and reports a timeout with ErrorType.TIMEOUT rather than CLIENT. Its
 * category is LOADING_ANIMATION, while its type, screen and functionality are all LOGIN_LOADER.
 */
package com.jallatec.mymobile.android.domain.statistics.model.sequence.authloader

import com.cysatro.android.statisticslogger.definitions.ElkEventConstants
import com.cysatro.android.statisticslogger.definitions.ElkEventIdModel
import com.jallatec.mymobile.android.domain.statistics.constants.CustomElkEventConstants
import com.jallatec.mymobile.android.domain.statistics.model.base.ElkEventIdModelOwa
import com.jallatec.mymobile.android.domain.statistics.model.base.ElkSequenceEventIdModelOwa
import java.util.concurrent.TimeUnit

/**
 * Elk login loader event model.
 */
internal enum class ElkLoginLoaderEventModel : ElkSequenceEventIdModelOwa, ElkEventIdModelOwa {
    LOGIN_LOADER_START,
    LOGIN_LOADER_COMPLETED,
    LOGIN_LOADER_ERROR,
    LOGIN_LOADER_TIMEOUT;

    override val action: ElkEventConstants.Action
        get() = when (this) {
        // The opener is logged with the CLICK action, as in the other sequence models. TIMEOUT and
        // ERROR share RENDER_KO, so the order of these branches has no effect.
        LOGIN_LOADER_START -> ElkEventConstants.Action.CLICK
        LOGIN_LOADER_COMPLETED -> ElkEventConstants.Action.RENDER_OK
        LOGIN_LOADER_TIMEOUT -> ElkEventConstants.Action.RENDER_KO
        LOGIN_LOADER_ERROR -> ElkEventConstants.Action.RENDER_KO
    }

    override val isStart: Boolean
        get() = when (this) {
        LOGIN_LOADER_START -> true
        LOGIN_LOADER_COMPLETED, LOGIN_LOADER_TIMEOUT, LOGIN_LOADER_ERROR -> false
    }

    override val isEnd: Boolean
        get() = when (this) {
        LOGIN_LOADER_START -> false
        LOGIN_LOADER_COMPLETED, LOGIN_LOADER_TIMEOUT, LOGIN_LOADER_ERROR -> true
    }

    override val category: ElkEventConstants.Category
        get() {
        return CustomElkEventConstants.Category.LOADING_ANIMATION
    }

    override val type: ElkEventConstants.Type
        get() {
        return CustomElkEventConstants.Type.LOGIN_LOADER
    }

    /**
     * Severity is ERROR for both closers that did not complete, so severity, like action, does not
     * separate them.
     */
    override val severity: ElkEventConstants.Severity
        get() {
        return when (this) {
            LOGIN_LOADER_START -> ElkEventConstants.Severity.INFO
            LOGIN_LOADER_COMPLETED -> ElkEventConstants.Severity.INFO
            LOGIN_LOADER_TIMEOUT -> ElkEventConstants.Severity.ERROR
            LOGIN_LOADER_ERROR -> ElkEventConstants.Severity.ERROR
        }
    }

    override val errorType: ElkEventConstants.ErrorType?
        get() = when (this) {
        // errorType is the only property that separates TIMEOUT from ERROR: a timeout maps to
        // ErrorType.TIMEOUT and an error to CLIENT.
        LOGIN_LOADER_START -> null
        LOGIN_LOADER_COMPLETED -> null
        LOGIN_LOADER_TIMEOUT -> ElkEventConstants.ErrorType.TIMEOUT
        LOGIN_LOADER_ERROR -> ElkEventConstants.ErrorType.CLIENT
    }

    override val timeoutTimeMs: Long
        get() {
        // 80 seconds gives 80 * 1000 = 80_000 ms.
        return TimeUnit.SECONDS.toMillis(80)
    }

    override val timeoutEventTypeModel: ElkEventIdModel
        get() {
        // The constant returned here is the one whose errorType is TIMEOUT.
        return LOGIN_LOADER_TIMEOUT
    }

    /**
     * The return type narrows Screen? to non-null Screen, which a Kotlin override may do, so code
     * typed to this enum gets a non-null screen. Every branch returns LOGIN_LOADER.
     */
    override val screen: CustomElkEventConstants.Screen
        get() {
        return when (this) {
            LOGIN_LOADER_START -> CustomElkEventConstants.Screen.LOGIN_LOADER
            LOGIN_LOADER_COMPLETED -> CustomElkEventConstants.Screen.LOGIN_LOADER
            LOGIN_LOADER_TIMEOUT -> CustomElkEventConstants.Screen.LOGIN_LOADER
            LOGIN_LOADER_ERROR -> CustomElkEventConstants.Screen.LOGIN_LOADER
        }
    }

    /**
     * Same non-null narrowing for functionality. The when is exhaustive, so a new constant must
     * also be given a functionality here.
     */
    override val functionality: CustomElkEventConstants.Functionality
        get() {
        return when (this) {
            LOGIN_LOADER_START -> CustomElkEventConstants.Functionality.LOGIN_LOADER
            LOGIN_LOADER_COMPLETED -> CustomElkEventConstants.Functionality.LOGIN_LOADER
            LOGIN_LOADER_TIMEOUT -> CustomElkEventConstants.Functionality.LOGIN_LOADER
            LOGIN_LOADER_ERROR -> CustomElkEventConstants.Functionality.LOGIN_LOADER
        }
    }

    override val applicationRaw: ElkEventConstants.ApplicationRaw
        get() {
        return CustomElkEventConstants.ApplicationRaw.KPI
    }

    override val attributes: String?
        get() {
        // Unlike screen, attributes is still taken from ElkEventIdModelOwa's implementation.
        return super<ElkEventIdModelOwa>.attributes
    }
}
