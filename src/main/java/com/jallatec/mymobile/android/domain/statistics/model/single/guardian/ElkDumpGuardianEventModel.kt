/*
 * Defines a fixed set of guardian and accompanying events and, for each one, the attribute values
 * a statistics event needs, through the getters of the ElkSingleEventIdModelOwa contract. Every
 * getter except category and applicationRaw is an exhaustive when over this, so a new constant
 * fails to compile until each of those branches is added. Click events carry Action.CLICK,
 * Severity.INFO and no error type. Failure events carry Action.REQUEST_KO, Severity.ERROR and
 * ErrorType.CLIENT.
 */
package com.jallatec.mymobile.android.domain.statistics.model.single.guardian

import com.cysatro.android.statisticslogger.definitions.ElkEventConstants.Action
import com.cysatro.android.statisticslogger.definitions.ElkEventConstants.ApplicationRaw
import com.cysatro.android.statisticslogger.definitions.ElkEventConstants.Category
import com.cysatro.android.statisticslogger.definitions.ElkEventConstants.ErrorType
import com.cysatro.android.statisticslogger.definitions.ElkEventConstants.Severity
import com.cysatro.android.statisticslogger.definitions.ElkEventConstants.Type
import com.jallatec.mymobile.android.domain.statistics.constants.CustomElkEventConstants
import com.jallatec.mymobile.android.domain.statistics.model.base.ElkSingleEventIdModelOwa

/**
 * Worked example: WIDGET_ACCOMPANYING_SOS_CLICK yields category GUARDIAN, applicationRaw KPI,
 * functionality FUNCTIONALITY_ACCOM_SOS, screen WIDGET, type ACCOMPANYING_SOS, action CLICK,
 * severity INFO and errorType null.
 */
enum class ElkDumpGuardianEventModel : ElkSingleEventIdModelOwa {

    /**
     * Each WIDGET_ constant matches its non-widget twin in every attribute except screen, which is
     * WIDGET instead of ACCOMPANYING.
     */
    ACCOMPANYING_EMERGENCY_CLICK,
    WIDGET_ACCOMPANYING_EMERGENCY_CLICK,
    ACCOMPANYING_LOCATION_TRACKING_ERROR,
    WIDGET_ACCOMPANYING_LOCATION_TRACKING_ERROR,
    ACCOMPANYING_SOS_CLICK,
    WIDGET_ACCOMPANYING_SOS_CLICK,
    /**
     * The only constant outside the accompanying group: it reports EVENT rather than KPI and uses
     * the GUARDIAN screen.
     */
    GUARDIAN_JS_SERVICE_MISSING_ARGUMENT;

    /**
     * Shared by every constant, so a new constant gets GUARDIAN without any change here.
     */
    override val category: Category
        get() = CustomElkEventConstants.Category.GUARDIAN

    /**
     * Because of the else branch, any constant added later is reported as KPI unless it is listed
     * here; only GUARDIAN_JS_SERVICE_MISSING_ARGUMENT is EVENT.
     */
    override val applicationRaw: ApplicationRaw
        get() = when (this) {
            GUARDIAN_JS_SERVICE_MISSING_ARGUMENT -> CustomElkEventConstants.ApplicationRaw.EVENT
            else -> CustomElkEventConstants.ApplicationRaw.KPI
        }

    /**
     * Declared nullable by the contract, but each branch returns a value. Emergency and SOS clicks
     * share FUNCTIONALITY_ACCOM_SOS, so type is what tells them apart in the emitted attributes.
     */
    override val functionality: CustomElkEventConstants.Functionality?
        get() {
        return when (this) {
            ACCOMPANYING_EMERGENCY_CLICK -> CustomElkEventConstants.Functionality.FUNCTIONALITY_ACCOM_SOS
            ACCOMPANYING_LOCATION_TRACKING_ERROR -> CustomElkEventConstants.Functionality.FUNCIONALIITY_ACCOMP_LOCATION_ERROR
            ACCOMPANYING_SOS_CLICK -> CustomElkEventConstants.Functionality.FUNCTIONALITY_ACCOM_SOS
            WIDGET_ACCOMPANYING_EMERGENCY_CLICK -> CustomElkEventConstants.Functionality.FUNCTIONALITY_ACCOM_SOS
            WIDGET_ACCOMPANYING_LOCATION_TRACKING_ERROR -> CustomElkEventConstants.Functionality.FUNCIONALIITY_ACCOMP_LOCATION_ERROR
            WIDGET_ACCOMPANYING_SOS_CLICK -> CustomElkEventConstants.Functionality.FUNCTIONALITY_ACCOM_SOS
            GUARDIAN_JS_SERVICE_MISSING_ARGUMENT -> CustomElkEventConstants.Functionality.GUARDIAN_JS_SERVICE_MISSING_ARGUMENT
        }
    }

    override val screen: CustomElkEventConstants.Screen
        get() = when (this) {
            ACCOMPANYING_EMERGENCY_CLICK -> CustomElkEventConstants.Screen.ACCOMPANYING
            ACCOMPANYING_LOCATION_TRACKING_ERROR -> CustomElkEventConstants.Screen.ACCOMPANYING
            ACCOMPANYING_SOS_CLICK -> CustomElkEventConstants.Screen.ACCOMPANYING
            WIDGET_ACCOMPANYING_EMERGENCY_CLICK -> CustomElkEventConstants.Screen.WIDGET
            WIDGET_ACCOMPANYING_LOCATION_TRACKING_ERROR -> CustomElkEventConstants.Screen.WIDGET
            WIDGET_ACCOMPANYING_SOS_CLICK -> CustomElkEventConstants.Screen.WIDGET
            GUARDIAN_JS_SERVICE_MISSING_ARGUMENT -> CustomElkEventConstants.Screen.GUARDIAN
        }

    /**
     * The source does not show here, because widget and non-widget twins return the same type. For
     * example, both SOS clicks give ACCOMPANYING_SOS.
     */
    override val type: Type
        get() = when (this) {
            ACCOMPANYING_EMERGENCY_CLICK -> CustomElkEventConstants.Type.ACCOMPANYING_EMERGENCY
            ACCOMPANYING_LOCATION_TRACKING_ERROR -> CustomElkEventConstants.Type.ACCOMPANYING_LOCATION_TRACKING
            ACCOMPANYING_SOS_CLICK -> CustomElkEventConstants.Type.ACCOMPANYING_SOS
            WIDGET_ACCOMPANYING_EMERGENCY_CLICK -> CustomElkEventConstants.Type.ACCOMPANYING_EMERGENCY
            WIDGET_ACCOMPANYING_LOCATION_TRACKING_ERROR -> CustomElkEventConstants.Type.ACCOMPANYING_LOCATION_TRACKING
            WIDGET_ACCOMPANYING_SOS_CLICK -> CustomElkEventConstants.Type.ACCOMPANYING_SOS
            GUARDIAN_JS_SERVICE_MISSING_ARGUMENT -> CustomElkEventConstants.Type.GUARDIAN_JS_SERVICE_MISSING_ARGUMENT
        }

    /**
     * REQUEST_KO marks the two location-tracking errors and the missing-argument case; the four
     * clicks are CLICK.
     */
    override val action: Action
        get() = when (this) {
            ACCOMPANYING_EMERGENCY_CLICK -> Action.CLICK
            ACCOMPANYING_LOCATION_TRACKING_ERROR -> Action.REQUEST_KO
            ACCOMPANYING_SOS_CLICK -> Action.CLICK
            WIDGET_ACCOMPANYING_EMERGENCY_CLICK -> Action.CLICK
            WIDGET_ACCOMPANYING_LOCATION_TRACKING_ERROR -> Action.REQUEST_KO
            WIDGET_ACCOMPANYING_SOS_CLICK -> Action.CLICK
            GUARDIAN_JS_SERVICE_MISSING_ARGUMENT -> Action.REQUEST_KO
        }

    /**
     * The action, severity and errorType getters are independent. Moving a constant between click
     * and failure therefore means editing all three together.
     */
    override val severity: Severity
        get() = when (this) {
            ACCOMPANYING_EMERGENCY_CLICK -> Severity.INFO
            ACCOMPANYING_LOCATION_TRACKING_ERROR -> Severity.ERROR
            ACCOMPANYING_SOS_CLICK -> Severity.INFO
            WIDGET_ACCOMPANYING_EMERGENCY_CLICK -> Severity.INFO
            WIDGET_ACCOMPANYING_LOCATION_TRACKING_ERROR -> Severity.ERROR
            WIDGET_ACCOMPANYING_SOS_CLICK -> Severity.INFO
            GUARDIAN_JS_SERVICE_MISSING_ARGUMENT -> Severity.ERROR
        }

    /**
     * Returns null for the four click constants, which the nullable ErrorType declared by the
     * contract allows.
     */
    override val errorType: ErrorType?
        get() = when (this) {
            ACCOMPANYING_EMERGENCY_CLICK -> null
            ACCOMPANYING_LOCATION_TRACKING_ERROR -> ErrorType.CLIENT
            ACCOMPANYING_SOS_CLICK -> null
            WIDGET_ACCOMPANYING_EMERGENCY_CLICK -> null
            WIDGET_ACCOMPANYING_LOCATION_TRACKING_ERROR -> ErrorType.CLIENT
            WIDGET_ACCOMPANYING_SOS_CLICK -> null
            GUARDIAN_JS_SERVICE_MISSING_ARGUMENT -> ErrorType.CLIENT
        }
}
