/*
 * Lays out the camera streaming sequence as six enum constants shaped like the cloud and SD
 * models. CAMERAS_STREAMING_START alone opens it, and cancel, completion and three failures close
 * it. Each getter is a fixed lookup on the constant with no stored state. Its functionality and
 * screen both use the CAMERA_STREAMING entries of CustomElkEventConstants, and its type is
 * CAMERAS_STREAMING. These values set streaming events apart from the other two camera sequences.
 */
package com.jallatec.mymobile.android.domain.statistics.model.sequence.cameras

import com.cysatro.android.statisticslogger.definitions.ElkEventConstants
import com.cysatro.android.statisticslogger.definitions.ElkEventIdModel
import com.jallatec.mymobile.android.domain.statistics.constants.CustomElkEventConstants
import com.jallatec.mymobile.android.domain.statistics.model.base.ElkSequenceEventIdModelOwa
import java.util.concurrent.TimeUnit

/**
 * Every when below lists all six constants without an else branch, so a new constant needs a
 * branch in each one before this compiles.
 */
enum class ElkCamerasStreamingEventModel : ElkSequenceEventIdModelOwa {
    CAMERAS_STREAMING_START,
    CAMERAS_STREAMING_CANCEL,
    CAMERAS_STREAMING_COMPLETED,
    CAMERAS_STREAMING_SERVER_ERROR,
    CAMERAS_STREAMING_CLIENT_ERROR,
    CAMERAS_STREAMING_TIMEOUT;

    /**
     * This gives 80,000 ms (80 s × 1000) for every constant, including end constants such as
     * COMPLETED.
     */
    override val timeoutTimeMs: Long
        get() = when (this) {
            CAMERAS_STREAMING_START -> TimeUnit.SECONDS.toMillis(80)
            CAMERAS_STREAMING_CANCEL -> TimeUnit.SECONDS.toMillis(80)
            CAMERAS_STREAMING_COMPLETED -> TimeUnit.SECONDS.toMillis(80)
            CAMERAS_STREAMING_SERVER_ERROR -> TimeUnit.SECONDS.toMillis(80)
            CAMERAS_STREAMING_CLIENT_ERROR -> TimeUnit.SECONDS.toMillis(80)
            CAMERAS_STREAMING_TIMEOUT -> TimeUnit.SECONDS.toMillis(80)
        }

    override val isStart: Boolean
        get() = when (this) {
            CAMERAS_STREAMING_START -> true
            CAMERAS_STREAMING_CANCEL -> false
            CAMERAS_STREAMING_COMPLETED -> false
            CAMERAS_STREAMING_SERVER_ERROR -> false
            CAMERAS_STREAMING_CLIENT_ERROR -> false
            CAMERAS_STREAMING_TIMEOUT -> false
        }

    /**
     * Five constants are ends; together with isStart, each constant is exactly one of start or
     * end.
     */
    override val isEnd: Boolean
        get() = when (this) {
            CAMERAS_STREAMING_START -> false
            CAMERAS_STREAMING_CANCEL -> true
            CAMERAS_STREAMING_COMPLETED -> true
            CAMERAS_STREAMING_SERVER_ERROR -> true
            CAMERAS_STREAMING_CLIENT_ERROR -> true
            CAMERAS_STREAMING_TIMEOUT -> true
        }


    /**
     * Every constant returns CAMERAS_STREAMING_TIMEOUT; that constant is also one of the five
     * ends, with RENDER_KO and ErrorType.TIMEOUT.
     */
    override val timeoutEventTypeModel: ElkEventIdModel
        get() {
        return CAMERAS_STREAMING_TIMEOUT
    }

    /**
     * Worked case: CAMERAS_STREAMING_CLIENT_ERROR gives RENDER_KO here, ErrorType.CLIENT below and
     * ERROR severity, while CANCEL gives CANCEL, null and INFO.
     */
    override val action: ElkEventConstants.Action
        get() {
        return when (this) {
            CAMERAS_STREAMING_START -> ElkEventConstants.Action.CLICK
            CAMERAS_STREAMING_CANCEL -> ElkEventConstants.Action.CANCEL
            CAMERAS_STREAMING_COMPLETED -> ElkEventConstants.Action.RENDER_OK
            CAMERAS_STREAMING_SERVER_ERROR -> ElkEventConstants.Action.RENDER_KO
            CAMERAS_STREAMING_CLIENT_ERROR -> ElkEventConstants.Action.RENDER_KO
            CAMERAS_STREAMING_TIMEOUT -> ElkEventConstants.Action.RENDER_KO
        }
    }

    override val applicationRaw: ElkEventConstants.ApplicationRaw
        get() {
        return CustomElkEventConstants.ApplicationRaw.KPI
    }

    override val category: ElkEventConstants.Category
        get() {
        return CustomElkEventConstants.Category.CAMERAS
    }

    /**
     * This is non-null only for SERVER_ERROR, CLIENT_ERROR and TIMEOUT, matching the constants
     * whose severity is ERROR.
     */
    override val errorType: ElkEventConstants.ErrorType?
        get() {
        return when (this) {
            CAMERAS_STREAMING_START -> null
            CAMERAS_STREAMING_CANCEL -> null
            CAMERAS_STREAMING_COMPLETED -> null
            CAMERAS_STREAMING_SERVER_ERROR -> ElkEventConstants.ErrorType.SERVER
            CAMERAS_STREAMING_CLIENT_ERROR -> ElkEventConstants.ErrorType.CLIENT
            CAMERAS_STREAMING_TIMEOUT -> ElkEventConstants.ErrorType.TIMEOUT
        }
    }

    override val functionality: CustomElkEventConstants.Functionality
        get() {
        return CustomElkEventConstants.Functionality.CAMERA_STREAMING
    }

    /**
     * All six branches return the same screen, so a separate screen for one constant can be set
     * here without touching the other getters.
     */
    override val screen: CustomElkEventConstants.Screen
        get() {
        return when (this) {
            CAMERAS_STREAMING_START -> CustomElkEventConstants.Screen.CAMERA_STREAMING
            CAMERAS_STREAMING_CANCEL -> CustomElkEventConstants.Screen.CAMERA_STREAMING
            CAMERAS_STREAMING_COMPLETED -> CustomElkEventConstants.Screen.CAMERA_STREAMING
            CAMERAS_STREAMING_SERVER_ERROR -> CustomElkEventConstants.Screen.CAMERA_STREAMING
            CAMERAS_STREAMING_CLIENT_ERROR -> CustomElkEventConstants.Screen.CAMERA_STREAMING
            CAMERAS_STREAMING_TIMEOUT -> CustomElkEventConstants.Screen.CAMERA_STREAMING
        }
    }

    override val severity: ElkEventConstants.Severity
        get() {
        return when (this) {
            CAMERAS_STREAMING_START -> ElkEventConstants.Severity.INFO
            CAMERAS_STREAMING_CANCEL -> ElkEventConstants.Severity.INFO
            CAMERAS_STREAMING_COMPLETED -> ElkEventConstants.Severity.INFO
            CAMERAS_STREAMING_SERVER_ERROR -> ElkEventConstants.Severity.ERROR
            CAMERAS_STREAMING_CLIENT_ERROR -> ElkEventConstants.Severity.ERROR
            CAMERAS_STREAMING_TIMEOUT -> ElkEventConstants.Severity.ERROR
        }
    }

    /**
     * The declared ElkEventConstants.Type is filled from CustomElkEventConstants, the same subtype
     * pattern as applicationRaw and category.
     */
    override val type: ElkEventConstants.Type
        get() {
        return CustomElkEventConstants.Type.CAMERAS_STREAMING
    }
}
