/*
 * Models one camera cloud statistics sequence as six enum constants, each answering the
 * ElkSequenceEventIdModelOwa properties through its own getters. CAMERAS_CLOUD_START opens the
 * sequence, and cancel, completion and the three failure constants close it. Only the failures add
 * an error type and ERROR severity. Per-constant values come from when expressions over this,
 * while application, category, functionality and type are a single value for every constant.
 * Nothing is stored or changed, so the getters can be read in any order.
 */
package com.jallatec.mymobile.android.domain.statistics.model.sequence.cameras

import com.cysatro.android.statisticslogger.definitions.ElkEventConstants
import com.cysatro.android.statisticslogger.definitions.ElkEventIdModel
import com.jallatec.mymobile.android.domain.statistics.constants.CustomElkEventConstants
import com.jallatec.mymobile.android.domain.statistics.model.base.ElkSequenceEventIdModelOwa
import java.util.concurrent.TimeUnit

/**
 * Each when below lists all six constants with no else branch, so adding a constant stops
 * compilation until every such getter gives it a value; the getters without a when apply to a new
 * constant as they stand.
 */
enum class ElkCamerasCloudEventModel : ElkSequenceEventIdModelOwa {
    CAMERAS_CLOUD_START,
    CAMERAS_CLOUD_CANCEL,
    CAMERAS_CLOUD_COMPLETED,
    CAMERAS_CLOUD_SERVER_ERROR,
    CAMERAS_CLOUD_CLIENT_ERROR,
    CAMERAS_CLOUD_TIMEOUT;

    /**
     * Every constant yields the same limit: TimeUnit.SECONDS.toMillis(80) is 80 × 1000 = 80,000
     * ms.
     */
    override val timeoutTimeMs: Long
        get() = when (this) {
            CAMERAS_CLOUD_START -> TimeUnit.SECONDS.toMillis(80)
            CAMERAS_CLOUD_CANCEL -> TimeUnit.SECONDS.toMillis(80)
            CAMERAS_CLOUD_COMPLETED -> TimeUnit.SECONDS.toMillis(80)
            CAMERAS_CLOUD_SERVER_ERROR -> TimeUnit.SECONDS.toMillis(80)
            CAMERAS_CLOUD_CLIENT_ERROR -> TimeUnit.SECONDS.toMillis(80)
            CAMERAS_CLOUD_TIMEOUT -> TimeUnit.SECONDS.toMillis(80)
        }

    override val isStart: Boolean
        get() = when (this) {
            CAMERAS_CLOUD_START -> true
            CAMERAS_CLOUD_CANCEL -> false
            CAMERAS_CLOUD_COMPLETED -> false
            CAMERAS_CLOUD_SERVER_ERROR -> false
            CAMERAS_CLOUD_CLIENT_ERROR -> false
            CAMERAS_CLOUD_TIMEOUT -> false
        }

    /**
     * This is the exact complement of isStart: START is a start only and the other five are ends
     * only, so no constant is both or neither.
     */
    override val isEnd: Boolean
        get() = when (this) {
            CAMERAS_CLOUD_START -> false
            CAMERAS_CLOUD_CANCEL -> true
            CAMERAS_CLOUD_COMPLETED -> true
            CAMERAS_CLOUD_SERVER_ERROR -> true
            CAMERAS_CLOUD_CLIENT_ERROR -> true
            CAMERAS_CLOUD_TIMEOUT -> true
        }


    /**
     * Every constant, START included, names CAMERAS_CLOUD_TIMEOUT here; that constant is itself an
     * end event with RENDER_KO, ErrorType.TIMEOUT and ERROR, so the event named here carries this
     * enum's own failure values.
     */
    override val timeoutEventTypeModel: ElkEventIdModel
        get() {
        return CAMERAS_CLOUD_TIMEOUT
    }

    /**
     * CANCEL gets its own CANCEL action rather than RENDER_KO, which keeps a cancel apart from the
     * three failures that share RENDER_KO.
     */
    override val action: ElkEventConstants.Action
        get() {
        return when (this) {
            CAMERAS_CLOUD_START -> ElkEventConstants.Action.CLICK
            CAMERAS_CLOUD_CANCEL -> ElkEventConstants.Action.CANCEL
            CAMERAS_CLOUD_COMPLETED -> ElkEventConstants.Action.RENDER_OK
            CAMERAS_CLOUD_SERVER_ERROR -> ElkEventConstants.Action.RENDER_KO
            CAMERAS_CLOUD_CLIENT_ERROR -> ElkEventConstants.Action.RENDER_KO
            CAMERAS_CLOUD_TIMEOUT -> ElkEventConstants.Action.RENDER_KO
        }
    }

    /**
     * The declared type is ElkEventConstants.ApplicationRaw while the value comes from
     * CustomElkEventConstants, which compiles only because that value is of a subtype; category
     * and type follow the same pattern.
     */
    override val applicationRaw: ElkEventConstants.ApplicationRaw
        get() {
        return CustomElkEventConstants.ApplicationRaw.KPI
    }

    override val category: ElkEventConstants.Category
        get() {
        return CustomElkEventConstants.Category.CAMERAS
    }

    /**
     * START, CANCEL and COMPLETED return null; a non-null type appears exactly for the constants
     * whose action is RENDER_KO and severity ERROR.
     */
    override val errorType: ElkEventConstants.ErrorType?
        get() {
        return when (this) {
            CAMERAS_CLOUD_START -> null
            CAMERAS_CLOUD_CANCEL -> null
            CAMERAS_CLOUD_COMPLETED -> null
            CAMERAS_CLOUD_SERVER_ERROR -> ElkEventConstants.ErrorType.SERVER
            CAMERAS_CLOUD_CLIENT_ERROR -> ElkEventConstants.ErrorType.CLIENT
            CAMERAS_CLOUD_TIMEOUT -> ElkEventConstants.ErrorType.TIMEOUT
        }
    }

    override val functionality: CustomElkEventConstants.Functionality
        get() {
        return CustomElkEventConstants.Functionality.CAMERA_CLOUD_EVENT
    }

    override val screen: CustomElkEventConstants.Screen
        get() {
        return when (this) {
            CAMERAS_CLOUD_START -> CustomElkEventConstants.Screen.CAMERA_CLOUD_EVENT
            CAMERAS_CLOUD_CANCEL -> CustomElkEventConstants.Screen.CAMERA_CLOUD_EVENT
            CAMERAS_CLOUD_COMPLETED -> CustomElkEventConstants.Screen.CAMERA_CLOUD_EVENT
            CAMERAS_CLOUD_SERVER_ERROR -> CustomElkEventConstants.Screen.CAMERA_CLOUD_EVENT
            CAMERAS_CLOUD_CLIENT_ERROR -> CustomElkEventConstants.Screen.CAMERA_CLOUD_EVENT
            CAMERAS_CLOUD_TIMEOUT -> CustomElkEventConstants.Screen.CAMERA_CLOUD_EVENT
        }
    }

    override val severity: ElkEventConstants.Severity
        get() {
        return when (this) {
            CAMERAS_CLOUD_START -> ElkEventConstants.Severity.INFO
            CAMERAS_CLOUD_CANCEL -> ElkEventConstants.Severity.INFO
            CAMERAS_CLOUD_COMPLETED -> ElkEventConstants.Severity.INFO
            CAMERAS_CLOUD_SERVER_ERROR -> ElkEventConstants.Severity.ERROR
            CAMERAS_CLOUD_CLIENT_ERROR -> ElkEventConstants.Severity.ERROR
            CAMERAS_CLOUD_TIMEOUT -> ElkEventConstants.Severity.ERROR
        }
    }

    /**
     * KPI and CAMERAS are returned by the SD and streaming enums too, so this value together with
     * functionality and screen is what marks an event as part of the cloud sequence.
     */
    override val type: ElkEventConstants.Type
        get() {
        return CustomElkEventConstants.Type.CAMERAS_CLOUD
    }
}
