package com.jallatec.mymobile.android.domain.statistics.model.sequence.biometry

import com.cysatro.android.statisticslogger.definitions.ElkEventConstants
import com.cysatro.android.statisticslogger.definitions.ElkEventIdModel
import com.jallatec.mymobile.android.domain.statistics.constants.CustomElkEventConstants
import com.jallatec.mymobile.android.domain.statistics.model.base.ElkSequenceEventIdModelOwa
import java.util.concurrent.TimeUnit

/**
 * Converted by getTimeoutTimeMs: 60 s gives 60 000 ms.
 */
private const val AUTH_ENROLLMENT_PROCESS_TIMEOUT_SEC = 60L

/**
 * Unlike the modal sequence there is no CANCEL entry, so every end is COMPLETED, ERROR or TIMEOUT.
 */
enum class ElkBiometryOsEnrollmentProcessEventModel : ElkSequenceEventIdModelOwa {

    BIOMETRY_OS_ENROLLMENT_PROCESS_START,
    BIOMETRY_OS_ENROLLMENT_PROCESS_COMPLETED,
    BIOMETRY_OS_ENROLLMENT_PROCESS_ERROR,
    BIOMETRY_OS_ENROLLMENT_PROCESS_TIMEOUT,
    ;

    override fun getType(): ElkEventConstants.Type = CustomElkEventConstants.Type.BIOMETRIC_FLOW_ENROLLMENT_PROCESS

    override fun getCategory(): ElkEventConstants.Category = CustomElkEventConstants.Category.BIOMETRIC_FLOW

    override fun getFunctionality(): CustomElkEventConstants.Functionality =
        CustomElkEventConstants.Functionality.BIOMETRIC_ACTIVATION

    override fun getScreen(): CustomElkEventConstants.Screen = CustomElkEventConstants.Screen.BIOMETRIC_ENROLLMENT

    /**
     * Exhaustive when without else: a new entry must be mapped here, in getSeverity and in
     * getErrorType before it compiles.
     */
    override fun getAction(): ElkEventConstants.Action =
        when (this) {
            BIOMETRY_OS_ENROLLMENT_PROCESS_START -> ElkEventConstants.Action.CLICK
            BIOMETRY_OS_ENROLLMENT_PROCESS_COMPLETED -> ElkEventConstants.Action.RENDER_OK
            BIOMETRY_OS_ENROLLMENT_PROCESS_ERROR,
            BIOMETRY_OS_ENROLLMENT_PROCESS_TIMEOUT,
            -> ElkEventConstants.Action.RENDER_KO
        }

    override fun getSeverity(): ElkEventConstants.Severity =
        when (this) {
            BIOMETRY_OS_ENROLLMENT_PROCESS_START,
            BIOMETRY_OS_ENROLLMENT_PROCESS_COMPLETED,
            -> ElkEventConstants.Severity.INFO
            BIOMETRY_OS_ENROLLMENT_PROCESS_ERROR,
            BIOMETRY_OS_ENROLLMENT_PROCESS_TIMEOUT,
            -> ElkEventConstants.Severity.ERROR
        }

    override fun getApplicationRaw(): ElkEventConstants.ApplicationRaw = CustomElkEventConstants.ApplicationRaw.KPI

    /**
     * Only the two failure entries carry an error type: ERROR as CLIENT, TIMEOUT as TIMEOUT.
     */
    override fun getErrorType(): ElkEventConstants.ErrorType? =
        when (this) {
            BIOMETRY_OS_ENROLLMENT_PROCESS_START,
            BIOMETRY_OS_ENROLLMENT_PROCESS_COMPLETED, -> null
            BIOMETRY_OS_ENROLLMENT_PROCESS_ERROR -> ElkEventConstants.ErrorType.CLIENT
            BIOMETRY_OS_ENROLLMENT_PROCESS_TIMEOUT -> ElkEventConstants.ErrorType.TIMEOUT
        }

    /**
     * Returns this enum's own TIMEOUT entry, so the timeout event carries RENDER_KO and ERROR
     * severity.
     */
    override fun getTimeoutEventTypeModel(): ElkEventIdModel = BIOMETRY_OS_ENROLLMENT_PROCESS_TIMEOUT

    override fun getTimeoutTimeMs(): Long = TimeUnit.SECONDS.toMillis(AUTH_ENROLLMENT_PROCESS_TIMEOUT_SEC)

    override fun isStart(): Boolean =
        when (this) {
            BIOMETRY_OS_ENROLLMENT_PROCESS_START -> true
            else -> false
        }

    /**
     * START opens the sequence; every other entry, including ones added later through else, closes
     * it.
     */
    override fun isEnd(): Boolean =
        when (this) {
            BIOMETRY_OS_ENROLLMENT_PROCESS_START -> false
            else -> true
        }
}
