/*
 * Describes the four statistics events of one sequence for the operating system biometric
 * enrollment process, each enum value supplying what ElkSequenceEventIdModelOwa asks for. Type,
 * category, functionality, screen and application labels are the same for every value, so action,
 * severity and error type carry the outcome. Unlike the modal sequence there is no cancel value,
 * so the sequence is closed only by completion, error or timeout, all sharing one timeout event
 * and a 60 second limit.
 */
package com.jallatec.mymobile.android.domain.statistics.model.sequence.biometry

import com.cysatro.android.statisticslogger.definitions.ElkEventConstants
import com.cysatro.android.statisticslogger.definitions.ElkEventIdModel
import com.jallatec.mymobile.android.domain.statistics.constants.CustomElkEventConstants
import com.jallatec.mymobile.android.domain.statistics.model.base.ElkSequenceEventIdModelOwa
import java.util.concurrent.TimeUnit

/**
 * Seconds, turned into 60000 milliseconds by timeoutTimeMs.
 */
private const val AUTH_ENROLLMENT_PROCESS_TIMEOUT_SEC = 60L

enum class ElkBiometryOsEnrollmentProcessEventModel : ElkSequenceEventIdModelOwa {

    BIOMETRY_OS_ENROLLMENT_PROCESS_START,
    BIOMETRY_OS_ENROLLMENT_PROCESS_COMPLETED,
    BIOMETRY_OS_ENROLLMENT_PROCESS_ERROR,
    BIOMETRY_OS_ENROLLMENT_PROCESS_TIMEOUT,
    ;

    override val type: ElkEventConstants.Type
        get() = CustomElkEventConstants.Type.BIOMETRIC_FLOW_ENROLLMENT_PROCESS

    override val category: ElkEventConstants.Category
        get() = CustomElkEventConstants.Category.BIOMETRIC_FLOW

    override val functionality: CustomElkEventConstants.Functionality
        get() =
        CustomElkEventConstants.Functionality.BIOMETRIC_ACTIVATION

    override val screen: CustomElkEventConstants.Screen
        get() = CustomElkEventConstants.Screen.BIOMETRIC_ENROLLMENT

    /**
     * No else branch, so a new value fails compilation until mapped here, in severity and in
     * errorType; ERROR and TIMEOUT both map to RENDER_KO.
     */
    override val action: ElkEventConstants.Action
        get() =
        when (this) {
            BIOMETRY_OS_ENROLLMENT_PROCESS_START -> ElkEventConstants.Action.CLICK
            BIOMETRY_OS_ENROLLMENT_PROCESS_COMPLETED -> ElkEventConstants.Action.RENDER_OK
            BIOMETRY_OS_ENROLLMENT_PROCESS_ERROR,
            BIOMETRY_OS_ENROLLMENT_PROCESS_TIMEOUT,
            -> ElkEventConstants.Action.RENDER_KO
        }

    override val severity: ElkEventConstants.Severity
        get() =
        when (this) {
            BIOMETRY_OS_ENROLLMENT_PROCESS_START,
            BIOMETRY_OS_ENROLLMENT_PROCESS_COMPLETED,
            -> ElkEventConstants.Severity.INFO
            BIOMETRY_OS_ENROLLMENT_PROCESS_ERROR,
            BIOMETRY_OS_ENROLLMENT_PROCESS_TIMEOUT,
            -> ElkEventConstants.Severity.ERROR
        }

    override val applicationRaw: ElkEventConstants.ApplicationRaw
        get() = CustomElkEventConstants.ApplicationRaw.KPI

    /**
     * START and COMPLETED carry no error type; ERROR gives CLIENT and TIMEOUT gives TIMEOUT, the
     * only place the two failures differ.
     */
    override val errorType: ElkEventConstants.ErrorType?
        get() =
        when (this) {
            BIOMETRY_OS_ENROLLMENT_PROCESS_START,
            BIOMETRY_OS_ENROLLMENT_PROCESS_COMPLETED, -> null
            BIOMETRY_OS_ENROLLMENT_PROCESS_ERROR -> ElkEventConstants.ErrorType.CLIENT
            BIOMETRY_OS_ENROLLMENT_PROCESS_TIMEOUT -> ElkEventConstants.ErrorType.TIMEOUT
        }

    /**
     * Returned for every value, START included.
     */
    override val timeoutEventTypeModel: ElkEventIdModel
        get() = BIOMETRY_OS_ENROLLMENT_PROCESS_TIMEOUT

    override val timeoutTimeMs: Long
        get() = TimeUnit.SECONDS.toMillis(AUTH_ENROLLMENT_PROCESS_TIMEOUT_SEC)

    override val isStart: Boolean
        get() =
        when (this) {
            BIOMETRY_OS_ENROLLMENT_PROCESS_START -> true
            else -> false
        }

    /**
     * Complement of isStart: COMPLETED, ERROR and TIMEOUT end the sequence, and through the else
     * branch any added value would too.
     */
    override val isEnd: Boolean
        get() =
        when (this) {
            BIOMETRY_OS_ENROLLMENT_PROCESS_START -> false
            else -> true
        }
}
