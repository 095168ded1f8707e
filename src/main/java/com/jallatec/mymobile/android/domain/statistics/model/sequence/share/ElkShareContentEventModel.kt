/*
 * Describes the share-content sequence as four enum constants: START opens it, and COMPLETED,
 * CLIENT_ERROR or TIMEOUT closes it. Category, functionality, screen and type are fixed for the
 * whole enum. Action, errorType, severity and the start and end flags vary by constant through
 * exhaustive when blocks, so a new constant must be added to each one. There is no server-side
 * failure constant, and the timeout window is 30 seconds.
 */
package com.jallatec.mymobile.android.domain.statistics.model.sequence.share

import com.cysatro.android.statisticslogger.definitions.ElkEventConstants.Action
import com.cysatro.android.statisticslogger.definitions.ElkEventConstants.ApplicationRaw
import com.cysatro.android.statisticslogger.definitions.ElkEventConstants.Category
import com.cysatro.android.statisticslogger.definitions.ElkEventConstants.ErrorType
import com.cysatro.android.statisticslogger.definitions.ElkEventConstants.Severity
import com.cysatro.android.statisticslogger.definitions.ElkEventConstants.Type
import com.cysatro.android.statisticslogger.definitions.ElkEventIdModel
import com.jallatec.mymobile.android.domain.statistics.constants.CustomElkEventConstants
import com.jallatec.mymobile.android.domain.statistics.constants.CustomElkEventConstants.Functionality
import com.jallatec.mymobile.android.domain.statistics.constants.CustomElkEventConstants.Screen
import com.jallatec.mymobile.android.domain.statistics.model.base.ElkSequenceEventIdModelOwa
import java.util.concurrent.TimeUnit

enum class ElkShareContentEventModel : ElkSequenceEventIdModelOwa {
    SHARE_CONTENT_START,
    SHARE_CONTENT_COMPLETED,
    SHARE_CONTENT_CLIENT_ERROR,
    SHARE_CONTENT_TIMEOUT;

    override val action: Action
        get() = when (this) {
            // START is the CLICK. COMPLETED renders OK, and both failure constants share
            // RENDER_KO.
            SHARE_CONTENT_START -> Action.CLICK
            SHARE_CONTENT_COMPLETED -> Action.RENDER_OK
            SHARE_CONTENT_CLIENT_ERROR -> Action.RENDER_KO
            SHARE_CONTENT_TIMEOUT -> Action.RENDER_KO
        }

    override val applicationRaw: ApplicationRaw
        get() = CustomElkEventConstants.ApplicationRaw.KPI

    override val category: Category
        get() = CustomElkEventConstants.Category.UTILS

    override val errorType: ErrorType?
        get() = when (this) {
            // Only two non-null values appear here, CLIENT and TIMEOUT, so a failure is either
            // client-side or a timeout.
            SHARE_CONTENT_START -> null
            SHARE_CONTENT_COMPLETED -> null
            SHARE_CONTENT_CLIENT_ERROR -> ErrorType.CLIENT
            SHARE_CONTENT_TIMEOUT -> ErrorType.TIMEOUT
        }

    override val functionality: Functionality
        get() = CustomElkEventConstants.Functionality.SHARE_URL

    override val isEnd: Boolean
        get() = when (this) {
            // Every constant except START ends the sequence. COMPLETED and both failures close it
            // equally.
            SHARE_CONTENT_START -> false
            SHARE_CONTENT_COMPLETED -> true
            SHARE_CONTENT_CLIENT_ERROR -> true
            SHARE_CONTENT_TIMEOUT -> true
        }

    override val isStart: Boolean
        get() = when (this) {
            // START is the sole opener, the exact complement of isEnd.
            SHARE_CONTENT_START -> true
            SHARE_CONTENT_COMPLETED -> false
            SHARE_CONTENT_CLIENT_ERROR -> false
            SHARE_CONTENT_TIMEOUT -> false
        }

    /**
     * One screen serves every constant, so outcome is not reflected in the screen field.
     */
    override val screen: Screen
        get() = CustomElkEventConstants.Screen.SHARE_URL

    override val severity: Severity
        get() = when (this) {
            // ERROR matches the constants with a non-null errorType, and INFO the rest.
            SHARE_CONTENT_START -> Severity.INFO
            SHARE_CONTENT_COMPLETED -> Severity.INFO
            SHARE_CONTENT_CLIENT_ERROR -> Severity.ERROR
            SHARE_CONTENT_TIMEOUT -> Severity.ERROR
        }

    /**
     * Returns SHARE_CONTENT_TIMEOUT whichever constant it is read from.
     */
    override val timeoutEventTypeModel: ElkEventIdModel
        get() = SHARE_CONTENT_TIMEOUT

    /**
     * 30 seconds converts to 30,000 ms, the same for every constant.
     */
    override val timeoutTimeMs: Long
        get() = TimeUnit.SECONDS.toMillis(30)

    override val type: Type
        get() = CustomElkEventConstants.Type.PP_USERS_MANAGEMENT
}
