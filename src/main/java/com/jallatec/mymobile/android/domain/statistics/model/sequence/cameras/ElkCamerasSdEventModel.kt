/*
 * Describes the SD camera sequence with the same six-step shape as the cloud enum: a single start
 * constant, then a cancel, a completion and three failure constants that each end the sequence.
 * Getters return fixed values per constant, mostly through a when over this, and hold no state.
 * Apart from the constant names and timeoutEventTypeModel pointing at its own TIMEOUT constant,
 * only functionality, screen and type differ from the cloud model, taking their SD variants.
 */
package com.jallatec.mymobile.android.domain.statistics.model.sequence.cameras

import com.cysatro.android.statisticslogger.definitions.ElkEventConstants
import com.cysatro.android.statisticslogger.definitions.ElkEventIdModel
import com.jallatec.mymobile.android.domain.statistics.constants.CustomElkEventConstants
import com.jallatec.mymobile.android.domain.statistics.model.base.ElkSequenceEventIdModelOwa
import java.util.concurrent.TimeUnit

enum class ElkCamerasSdEventModel : ElkSequenceEventIdModelOwa {
    CAMERAS_SD_START,
    CAMERAS_SD_CANCEL,
    CAMERAS_SD_COMPLETED,
    CAMERAS_SD_SERVER_ERROR,
    CAMERAS_SD_CLIENT_ERROR,
    CAMERAS_SD_TIMEOUT;

    /**
     * The cloud and streaming enums use the same 80,000 ms for every constant, so changing a value
     * here makes only the SD limits differ.
     */
    override val timeoutTimeMs: Long
        get() = when (this) {
            CAMERAS_SD_START -> TimeUnit.SECONDS.toMillis(80)
            CAMERAS_SD_CANCEL -> TimeUnit.SECONDS.toMillis(80)
            CAMERAS_SD_COMPLETED -> TimeUnit.SECONDS.toMillis(80)
            CAMERAS_SD_SERVER_ERROR -> TimeUnit.SECONDS.toMillis(80)
            CAMERAS_SD_CLIENT_ERROR -> TimeUnit.SECONDS.toMillis(80)
            CAMERAS_SD_TIMEOUT -> TimeUnit.SECONDS.toMillis(80)
        }

    /**
     * Only CAMERAS_SD_START is true, so this enum has one opening event; isEnd below is true for
     * exactly the other five.
     */
    override val isStart: Boolean
        get() = when (this) {
            CAMERAS_SD_START -> true
            CAMERAS_SD_CANCEL -> false
            CAMERAS_SD_COMPLETED -> false
            CAMERAS_SD_SERVER_ERROR -> false
            CAMERAS_SD_CLIENT_ERROR -> false
            CAMERAS_SD_TIMEOUT -> false
        }

    override val isEnd: Boolean
        get() = when (this) {
            CAMERAS_SD_START -> false
            CAMERAS_SD_CANCEL -> true
            CAMERAS_SD_COMPLETED -> true
            CAMERAS_SD_SERVER_ERROR -> true
            CAMERAS_SD_CLIENT_ERROR -> true
            CAMERAS_SD_TIMEOUT -> true
        }


    /**
     * This always returns CAMERAS_SD_TIMEOUT and never another enum's timeout, so the reference
     * stays inside the SD sequence; that constant gives ErrorType.TIMEOUT and ERROR severity.
     */
    override val timeoutEventTypeModel: ElkEventIdModel
        get() {
        return CAMERAS_SD_TIMEOUT
    }

    /**
     * Three different failure sources collapse to RENDER_KO here; errorType is the getter that
     * tells SERVER, CLIENT and TIMEOUT apart.
     */
    override val action: ElkEventConstants.Action
        get() {
        return when (this) {
            CAMERAS_SD_START -> ElkEventConstants.Action.CLICK
            CAMERAS_SD_CANCEL -> ElkEventConstants.Action.CANCEL
            CAMERAS_SD_COMPLETED -> ElkEventConstants.Action.RENDER_OK
            CAMERAS_SD_SERVER_ERROR -> ElkEventConstants.Action.RENDER_KO
            CAMERAS_SD_CLIENT_ERROR -> ElkEventConstants.Action.RENDER_KO
            CAMERAS_SD_TIMEOUT -> ElkEventConstants.Action.RENDER_KO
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
     * This is null for the three non-failure constants, so any reader of this property has to
     * handle the null case.
     */
    override val errorType: ElkEventConstants.ErrorType?
        get() {
        return when (this) {
            CAMERAS_SD_START -> null
            CAMERAS_SD_CANCEL -> null
            CAMERAS_SD_COMPLETED -> null
            CAMERAS_SD_SERVER_ERROR -> ElkEventConstants.ErrorType.SERVER
            CAMERAS_SD_CLIENT_ERROR -> ElkEventConstants.ErrorType.CLIENT
            CAMERAS_SD_TIMEOUT -> ElkEventConstants.ErrorType.TIMEOUT
        }
    }

    /**
     * One value serves every constant; this value, together with screen and type, tells the SD
     * sequence apart from cloud and streaming.
     */
    override val functionality: CustomElkEventConstants.Functionality
        get() {
        return CustomElkEventConstants.Functionality.CAMERA_SD_EVENT
    }

    override val screen: CustomElkEventConstants.Screen
        get() {
        return when (this) {
            CAMERAS_SD_START -> CustomElkEventConstants.Screen.CAMERA_SD_EVENT
            CAMERAS_SD_CANCEL -> CustomElkEventConstants.Screen.CAMERA_SD_EVENT
            CAMERAS_SD_COMPLETED -> CustomElkEventConstants.Screen.CAMERA_SD_EVENT
            CAMERAS_SD_SERVER_ERROR -> CustomElkEventConstants.Screen.CAMERA_SD_EVENT
            CAMERAS_SD_CLIENT_ERROR -> CustomElkEventConstants.Screen.CAMERA_SD_EVENT
            CAMERAS_SD_TIMEOUT -> CustomElkEventConstants.Screen.CAMERA_SD_EVENT
        }
    }

    /**
     * CANCEL stays INFO like START and COMPLETED; only the three constants with a non-null
     * errorType are ERROR.
     */
    override val severity: ElkEventConstants.Severity
        get() {
        return when (this) {
            CAMERAS_SD_START -> ElkEventConstants.Severity.INFO
            CAMERAS_SD_CANCEL -> ElkEventConstants.Severity.INFO
            CAMERAS_SD_COMPLETED -> ElkEventConstants.Severity.INFO
            CAMERAS_SD_SERVER_ERROR -> ElkEventConstants.Severity.ERROR
            CAMERAS_SD_CLIENT_ERROR -> ElkEventConstants.Severity.ERROR
            CAMERAS_SD_TIMEOUT -> ElkEventConstants.Severity.ERROR
        }
    }

    override val type: ElkEventConstants.Type
        get() {
        return CustomElkEventConstants.Type.CAMERAS_SD
    }
}
