/*
 * Defines a closed set of client-side error dump events for the statistics logger. Every constant
 * reports the same type, category, severity, action, error type and application value. Only
 * functionality and screen vary by constant. Functionality falls back to null for unlisted
 * constants, while screen has a branch for each constant and no fallback.
 */
package com.jallatec.mymobile.android.domain.statistics.model.single.utils

import com.cysatro.android.statisticslogger.definitions.ElkEventConstants
import com.jallatec.mymobile.android.domain.statistics.constants.CustomElkEventConstants
import com.jallatec.mymobile.android.domain.statistics.model.base.ElkSingleEventIdModelOwa

/**
 * Each enum constant is one distinct error event, so callers pick a constant rather than building
 * an event. All shared metadata comes from the getters below, which hold no state.
 */
enum class ElkDumpUtilErrorsEventModel : ElkSingleEventIdModelOwa {

    DUMP_EVENT_WORKER_FACTORY_EXCEPTION,

    DUMP_EVENT_BROADCAST_RECEIVER_ERROR,

    DUMP_EVENT_BIOMETRY_CIPHER_ENCRYPTION_INITIALIZATION_EXCEPTION,

    DUMP_EVENT_BIOMETRY_CIPHER_DECRYPTION_INITIALIZATION_EXCEPTION,

    DUMP_EVENT_CAMERAS_ROASTER_ERROR,

    DUMP_EVENT_PRESENTER_CAST_EXCEPTION,

    DUMP_EVENT_OBLAZO_PUSH_NOTIFICATION_EXCEPTION,

    DUMP_EVENT_OWA_PUSH_NOTIFICATION_EXCEPTION,

    DUMP_EVENT_PUSH_NOTIFICATIONS_CMD_PUSH_MESSAGE_RECEIVED_EXCEPTION,

    DUMP_EVENT_CONTACT_PICKER_EXCEPTION,

    DUMP_EVENT_SAVE_CONTACT_TO_AGENDA_EXCEPTION,

    DUMP_EVENT_LITE_UNAVAILABLE_ALARMS,

    DUMP_EVENT_JSON_DESERIALIZATION_ERROR,

    DUMP_EVENT_APOLLO_HANDLER_ERROR,

    DUMP_EVENT_GRAPHQL_API_CLIENT_ERROR,

    DUMP_EVENT_MISSING_EXACT_ALARM_PERMISSION_ERROR,

    DUMP_EVENT_APP_START_DOUBLE_CLICK,

    DUMP_EVENT_MISSING_OBLAZO_DEVICE_ID,

    DUMP_EVENT_AUTHENTICATED_EVENT_EXCEPTION,

    DUMP_EVENT_JS_BRIDGE_NOTIFY_ERROR,

    DUMP_EVENT_ERROR_WEBVIEW_LOAD_URL,

    DUMP_EVENT_APP_EXTERNALLY_STOPPED,

    DUMP_EVENT_OBLAZO_WRONG_CAMPAIGN_SUCCESS,

    DUMP_EVENT_OBLAZO_CAMPAIGN_TIMEOUT,

    DUMP_EVENT_ENCRYPTED_SESSION_DB_EXCEPTION;

    /**
     * Fixed for every constant. This groups all of these events as dump events in the utilities
     * category returned just below.
     */
    override val type: ElkEventConstants.Type
        get() = CustomElkEventConstants.Type.DUMP_EVENT

    override val category: ElkEventConstants.Category
        get() = CustomElkEventConstants.Category.UTILS

    /**
     * Severity and action are both ERROR for every constant, so neither can tell these events
     * apart.
     */
    override val severity: ElkEventConstants.Severity
        get() = ElkEventConstants.Severity.ERROR

    override val action: ElkEventConstants.Action
        get() = ElkEventConstants.Action.ERROR

    /**
     * Declared nullable by the interface, but here it never returns null. Every constant reports
     * CLIENT.
     */
    override val errorType: ElkEventConstants.ErrorType?
        get() = ElkEventConstants.ErrorType.CLIENT

    /**
     * Only 13 of the 25 constants are listed, and the other 12 return null through the else
     * branch. For example, DUMP_EVENT_WORKER_FACTORY_EXCEPTION and
     * DUMP_EVENT_JSON_DESERIALIZATION_ERROR both yield null. A new constant gets null here unless
     * a branch is added.
     */
    override val functionality: CustomElkEventConstants.Functionality?
        get() = when (this) {
            // The Oblazo and server push constants share this functionality but map to
            // different screens below.
            DUMP_EVENT_OBLAZO_PUSH_NOTIFICATION_EXCEPTION,
            DUMP_EVENT_OWA_PUSH_NOTIFICATION_EXCEPTION
            -> CustomElkEventConstants.Functionality.PUSH_NOTIFICATION

            DUMP_EVENT_CONTACT_PICKER_EXCEPTION -> CustomElkEventConstants.Functionality.CONTACT_PICKER
            DUMP_EVENT_SAVE_CONTACT_TO_AGENDA_EXCEPTION -> CustomElkEventConstants.Functionality.SAVE_CONTACT_TO_AGENDA
            DUMP_EVENT_CAMERAS_ROASTER_ERROR -> CustomElkEventConstants.Functionality.CAMERA_LIST
            // Both biometry cipher failures report LOGIN. Only the screen getter separates the
            // encryption case from the decryption case: the enrollment screen versus the login
            // screen.
            DUMP_EVENT_BIOMETRY_CIPHER_ENCRYPTION_INITIALIZATION_EXCEPTION,
            DUMP_EVENT_BIOMETRY_CIPHER_DECRYPTION_INITIALIZATION_EXCEPTION -> CustomElkEventConstants.Functionality.LOGIN
            DUMP_EVENT_PUSH_NOTIFICATIONS_CMD_PUSH_MESSAGE_RECEIVED_EXCEPTION -> CustomElkEventConstants.Functionality.PUSH_NOTIFICATIONS_CMD_PUSH_MESSAGE_RECEIVED_EXCEPTION
            DUMP_EVENT_APP_START_DOUBLE_CLICK -> CustomElkEventConstants.Functionality.APPSTART
            // The three Oblazo error constants share one functionality and the two campaign
            // ones share a screen, so only the event name distinguishes them.
            DUMP_EVENT_MISSING_OBLAZO_DEVICE_ID -> CustomElkEventConstants.Functionality.OBLAZO_ERROR
            // Branch order does not matter here because each constant appears in only one branch.
            // Moving this line between the Oblazo branches changes nothing.
            DUMP_EVENT_JS_BRIDGE_NOTIFY_ERROR -> CustomElkEventConstants.Functionality.JS_BRIDGE
            DUMP_EVENT_OBLAZO_WRONG_CAMPAIGN_SUCCESS -> CustomElkEventConstants.Functionality.OBLAZO_ERROR
            DUMP_EVENT_OBLAZO_CAMPAIGN_TIMEOUT -> CustomElkEventConstants.Functionality.OBLAZO_ERROR
            else -> null
        }

    /**
     * This getter is non-null and its when has no else branch, so it compiles only while every
     * constant has a branch. Adding a constant without a screen fails the build, unlike
     * functionality, which silently yields null.
     */
    override val screen: CustomElkEventConstants.Screen
        get() = when (this) {
            DUMP_EVENT_LITE_UNAVAILABLE_ALARMS -> CustomElkEventConstants.Screen.LITE_UNAVAILABLE_ALARMS
            // Seven constants map to UNKNOWN: the Apollo, GraphQL, JSON, presenter cast,
            // authenticated event, app start double click and encrypted session database errors.
            // For these, the screen field does not narrow the source.
            DUMP_EVENT_APOLLO_HANDLER_ERROR -> CustomElkEventConstants.Screen.UNKNOWN
            DUMP_EVENT_GRAPHQL_API_CLIENT_ERROR -> CustomElkEventConstants.Screen.UNKNOWN
            DUMP_EVENT_JSON_DESERIALIZATION_ERROR -> CustomElkEventConstants.Screen.UNKNOWN
            DUMP_EVENT_MISSING_EXACT_ALARM_PERMISSION_ERROR -> CustomElkEventConstants.Screen.EXACT_ALARMS
            DUMP_EVENT_OBLAZO_PUSH_NOTIFICATION_EXCEPTION -> CustomElkEventConstants.Screen.PUSH_OBLAZO
            DUMP_EVENT_OWA_PUSH_NOTIFICATION_EXCEPTION -> CustomElkEventConstants.Screen.PUSH_SERVER
            DUMP_EVENT_CONTACT_PICKER_EXCEPTION -> CustomElkEventConstants.Screen.CONTACT_PICKER
            DUMP_EVENT_SAVE_CONTACT_TO_AGENDA_EXCEPTION -> CustomElkEventConstants.Screen.SAVE_CONTACT_TO_AGENDA
            DUMP_EVENT_PRESENTER_CAST_EXCEPTION -> CustomElkEventConstants.Screen.UNKNOWN
            DUMP_EVENT_CAMERAS_ROASTER_ERROR -> CustomElkEventConstants.Screen.CAMERA_LIST
            DUMP_EVENT_BROADCAST_RECEIVER_ERROR -> CustomElkEventConstants.Screen.BROADCAST_RECEIVER
            DUMP_EVENT_WORKER_FACTORY_EXCEPTION -> CustomElkEventConstants.Screen.WORKER_FACTORY
            DUMP_EVENT_BIOMETRY_CIPHER_ENCRYPTION_INITIALIZATION_EXCEPTION -> CustomElkEventConstants.Screen.LOGIN_ENROLLMENT_BIOMETRY
            DUMP_EVENT_BIOMETRY_CIPHER_DECRYPTION_INITIALIZATION_EXCEPTION -> CustomElkEventConstants.Screen.LOGIN_BIOMETRY
            // The command push failure reports its own PUSH_NOTIFICATION screen. This keeps it
            // apart from the Oblazo and server push exceptions, which share its functionality
            // group only partly.
            DUMP_EVENT_PUSH_NOTIFICATIONS_CMD_PUSH_MESSAGE_RECEIVED_EXCEPTION -> CustomElkEventConstants.Screen.PUSH_NOTIFICATION
            DUMP_EVENT_AUTHENTICATED_EVENT_EXCEPTION -> CustomElkEventConstants.Screen.UNKNOWN
            DUMP_EVENT_APP_START_DOUBLE_CLICK -> CustomElkEventConstants.Screen.UNKNOWN
            DUMP_EVENT_MISSING_OBLAZO_DEVICE_ID -> CustomElkEventConstants.Screen.OBLAZO_INITIALIZATION
            DUMP_EVENT_ERROR_WEBVIEW_LOAD_URL -> CustomElkEventConstants.Screen.WEBVIEW_LOAD_URL
            DUMP_EVENT_JS_BRIDGE_NOTIFY_ERROR -> CustomElkEventConstants.Screen.JS_BRIDGE_NO_HANDLER_ACTIVE
            DUMP_EVENT_APP_EXTERNALLY_STOPPED -> CustomElkEventConstants.Screen.APP_EXTERNALLY_STOPPED
            DUMP_EVENT_OBLAZO_WRONG_CAMPAIGN_SUCCESS -> CustomElkEventConstants.Screen.INAPP_GET_HTML
            DUMP_EVENT_OBLAZO_CAMPAIGN_TIMEOUT -> CustomElkEventConstants.Screen.INAPP_GET_HTML
            DUMP_EVENT_ENCRYPTED_SESSION_DB_EXCEPTION -> CustomElkEventConstants.Screen.UNKNOWN
        }

    /**
     * Constant for every entry, like the other shared getters above.
     */
    override val applicationRaw: ElkEventConstants.ApplicationRaw
        get() = CustomElkEventConstants.ApplicationRaw.EVENT

}
