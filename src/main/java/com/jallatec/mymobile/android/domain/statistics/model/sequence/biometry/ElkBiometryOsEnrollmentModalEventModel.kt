/*
 * Describes the five statistics events of one sequence around the operating system's biometric
 * enrollment prompt, each enum value supplying what ElkSequenceEventIdModelOwa asks for. Type,
 * category, functionality, screen and application labels are the same for every value, so only
 * action, severity and error type tell the outcomes apart. START is the only value that opens the
 * sequence and every other value closes it, while all values share one timeout event and a 60
 * second limit.
 */
package com.jallatec.mymobile.android.domain.statistics.model.sequence.biometry

import com.cysatro.android.statisticslogger.definitions.ElkEventConstants
import com.cysatro.android.statisticslogger.definitions.ElkEventIdModel
import com.jallatec.mymobile.android.domain.statistics.constants.CustomElkEventConstants
import com.jallatec.mymobile.android.domain.statistics.model.base.ElkSequenceEventIdModelOwa
import java.util.concurrent.TimeUnit

/**
 * Kept in seconds and converted by timeoutTimeMs, so 60 becomes 60000 milliseconds.
 */
private const val AUTH_ENROLLMENT_MODAL_TIMEOUT_SEC = 60L

enum class ElkBiometryOsEnrollmentModalEventModel : ElkSequenceEventIdModelOwa {

    BIOMETRY_OS_ENROLLMENT_MODAL_START,
    BIOMETRY_OS_ENROLLMENT_MODAL_CANCEL,
    BIOMETRY_OS_ENROLLMENT_MODAL_COMPLETED,
    BIOMETRY_OS_ENROLLMENT_MODAL_ERROR,
    BIOMETRY_OS_ENROLLMENT_MODAL_TIMEOUT,
    ;

    override val type: ElkEventConstants.Type
        get() = CustomElkEventConstants.Type.BIOMETRIC_FLOW_ENROLLMENT_MODAL

    override val category: ElkEventConstants.Category
        get() = CustomElkEventConstants.Category.BIOMETRIC_FLOW

    override val functionality: CustomElkEventConstants.Functionality
        get() =
        CustomElkEventConstants.Functionality.BIOMETRIC_ACTIVATION

    override val screen: CustomElkEventConstants.Screen
        get() = CustomElkEventConstants.Screen.OS_POPUP_ALLOW

    /**
     * This when has no else, so a new enum value will not compile until it is mapped here and in
     * severity and errorType; ERROR and TIMEOUT share the RENDER_KO action.
     */
    override val action: ElkEventConstants.Action
        get() =
        when (this) {
            BIOMETRY_OS_ENROLLMENT_MODAL_START -> ElkEventConstants.Action.CLICK
            BIOMETRY_OS_ENROLLMENT_MODAL_CANCEL -> ElkEventConstants.Action.CANCEL
            BIOMETRY_OS_ENROLLMENT_MODAL_COMPLETED -> ElkEventConstants.Action.RENDER_OK
            BIOMETRY_OS_ENROLLMENT_MODAL_ERROR,
            BIOMETRY_OS_ENROLLMENT_MODAL_TIMEOUT,
            -> ElkEventConstants.Action.RENDER_KO
        }

    override val severity: ElkEventConstants.Severity
        get() =
        when (this) {
            BIOMETRY_OS_ENROLLMENT_MODAL_START,
            BIOMETRY_OS_ENROLLMENT_MODAL_CANCEL,
            BIOMETRY_OS_ENROLLMENT_MODAL_COMPLETED,
            -> ElkEventConstants.Severity.INFO
            BIOMETRY_OS_ENROLLMENT_MODAL_ERROR,
            BIOMETRY_OS_ENROLLMENT_MODAL_TIMEOUT,
            -> ElkEventConstants.Severity.ERROR
        }

    override val applicationRaw: ElkEventConstants.ApplicationRaw
        get() = CustomElkEventConstants.ApplicationRaw.KPI

    /**
     * Null for the three values that are not failures; the two failures differ only here, CLIENT
     * for ERROR and TIMEOUT for TIMEOUT.
     */
    override val errorType: ElkEventConstants.ErrorType?
        get() =
        when (this) {
            BIOMETRY_OS_ENROLLMENT_MODAL_START,
            BIOMETRY_OS_ENROLLMENT_MODAL_CANCEL,
            BIOMETRY_OS_ENROLLMENT_MODAL_COMPLETED, -> null
            BIOMETRY_OS_ENROLLMENT_MODAL_ERROR -> ElkEventConstants.ErrorType.CLIENT
            BIOMETRY_OS_ENROLLMENT_MODAL_TIMEOUT -> ElkEventConstants.ErrorType.TIMEOUT
        }

    /**
     * Every value, START included, returns the same TIMEOUT entry, so the result does not depend
     * on which event is held.
     */
    override val timeoutEventTypeModel: ElkEventIdModel
        get() = BIOMETRY_OS_ENROLLMENT_MODAL_TIMEOUT

    override val timeoutTimeMs: Long
        get() = TimeUnit.SECONDS.toMillis(AUTH_ENROLLMENT_MODAL_TIMEOUT_SEC)

    override val isStart: Boolean
        get() =
        when (this) {
            BIOMETRY_OS_ENROLLMENT_MODAL_START -> true
            else -> false
        }

    /**
     * Exact complement of isStart: CANCEL, COMPLETED, ERROR and TIMEOUT all end the sequence, and
     * the else branch makes any new value an end as well.
     */
    override val isEnd: Boolean
        get() =
        when (this) {
            BIOMETRY_OS_ENROLLMENT_MODAL_START -> false
            else -> true
        }
}
