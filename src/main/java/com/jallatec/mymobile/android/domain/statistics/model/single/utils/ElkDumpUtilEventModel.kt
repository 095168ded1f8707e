/*
 * Supplies fixed logging metadata for each application-level dump event by overriding the
 * ElkSingleEventIdModelOwa properties as getters on the enum constants. Type, applicationRaw and
 * category are the same for every constant. Action, errorType and severity split the constants
 * into two groups: DUMP_EVENT_APP_UPDATED on one side and all other constants on the other. Screen
 * is chosen per constant, and functionality only for some of them. The when expressions for
 * action, errorType, screen and severity have no else branch, so a new constant will not compile
 * until it is added to each of them. Functionality ends in else -> null, so a new constant gets no
 * functionality unless it is listed there.
 */
package com.jallatec.mymobile.android.domain.statistics.model.single.utils

import com.cysatro.android.statisticslogger.definitions.ElkEventConstants
import com.jallatec.mymobile.android.domain.statistics.constants.CustomElkEventConstants
import com.jallatec.mymobile.android.domain.statistics.model.base.ElkSingleEventIdModelOwa

/**
 * Event id models for general events not related to any specific screen
 */
internal enum class ElkDumpUtilEventModel : ElkSingleEventIdModelOwa {

    /**
     * There are 32 constants, and declaration order sets their ordinals and the order of entries.
     * Thirty-one of them are reported as client errors.
     */
    DUMP_EVENT_WORKER_FACTORY_EXCEPTION,
    DUMP_EVENT_BROADCAST_RECEIVER_ERROR,
    DUMP_EVENT_BIOMETRY_CIPHER_ENCRYPTION_INITIALIZATION_EXCEPTION,
    DUMP_EVENT_BIOMETRY_CIPHER_DECRYPTION_INITIALIZATION_EXCEPTION,
    DUMP_EVENT_CAMERAS_ROASTER_ERROR,
    DUMP_EVENT_PRESENTER_CAST_EXCEPTION,
    DUMP_EVENT_OBLAZO_PUSH_NOTIFICATION_EXCEPTION,
    DUMP_EVENT_OBLAZO_GET_PUSH_NOTIFICATION_EXCEPTION,
    DUMP_EVENT_OBLAZO_GET_LIST_PUSH_NOTIFICATION_EXCEPTION,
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
    DUMP_EVENT_ERROR_WEBVIEW_LOAD_URL,
    DUMP_EVENT_APP_EXTERNALLY_STOPPED,
    DUMP_EVENT_OBLAZO_WRONG_CAMPAIGN_SUCCESS,
    DUMP_EVENT_OBLAZO_CAMPAIGN_TIMEOUT,
    DUMP_EVENT_OWA_LITE_EXCEPTION_ON_EVENT,
    DUMP_EVENT_APP_COMPONENT_INJECTION_FAILURE,
    DUMP_EVENT_SESSION_COMPONENT_NULL,
    DUMP_EVENT_SESSION_COMPONENT_DESTROYED_DURING_USE,
    /**
     * This is the only informational constant. It maps to RENDER_OK, a null errorType and INFO
     * severity, and it gets a null functionality by falling through to the else branch.
     */
    DUMP_EVENT_APP_UPDATED,
    DUMP_EVENT_DATA_RESPONSE_ACTIVITY_NOT_FOUND,
    /**
     * The semicolon is required because member declarations follow the constant list.
     */
    DUMP_EVENT_DATA_RESPONSE_EXCEPTION_TRIGGERED;

    /**
     * This is the same value for every constant, so it does not help tell events apart.
     */
    override val type: ElkEventConstants.Type
        get() = CustomElkEventConstants.Type.DUMP_EVENT

    /**
     * The two branches together name every constant, so the compiler accepts the when without an
     * else. A new constant must be placed in one of the branches.
     */
    override val action: ElkEventConstants.Action
        get() = when (this) {
            // These 31 error constants are the same set that errorType maps to CLIENT and severity
            // maps to ERROR, so the three lists have to be kept in step.
            DUMP_EVENT_LITE_UNAVAILABLE_ALARMS,
            DUMP_EVENT_APOLLO_HANDLER_ERROR,
            DUMP_EVENT_GRAPHQL_API_CLIENT_ERROR,
            DUMP_EVENT_JSON_DESERIALIZATION_ERROR,
            DUMP_EVENT_MISSING_EXACT_ALARM_PERMISSION_ERROR,
            DUMP_EVENT_OBLAZO_PUSH_NOTIFICATION_EXCEPTION,
            DUMP_EVENT_OBLAZO_GET_PUSH_NOTIFICATION_EXCEPTION,
            DUMP_EVENT_OBLAZO_GET_LIST_PUSH_NOTIFICATION_EXCEPTION,
            DUMP_EVENT_OWA_PUSH_NOTIFICATION_EXCEPTION,
            DUMP_EVENT_CONTACT_PICKER_EXCEPTION,
            DUMP_EVENT_SAVE_CONTACT_TO_AGENDA_EXCEPTION,
            DUMP_EVENT_PRESENTER_CAST_EXCEPTION,
            DUMP_EVENT_APP_COMPONENT_INJECTION_FAILURE,
            DUMP_EVENT_SESSION_COMPONENT_NULL,
            DUMP_EVENT_SESSION_COMPONENT_DESTROYED_DURING_USE,
            DUMP_EVENT_CAMERAS_ROASTER_ERROR,
            DUMP_EVENT_BROADCAST_RECEIVER_ERROR,
            DUMP_EVENT_WORKER_FACTORY_EXCEPTION,
            DUMP_EVENT_BIOMETRY_CIPHER_ENCRYPTION_INITIALIZATION_EXCEPTION,
            DUMP_EVENT_BIOMETRY_CIPHER_DECRYPTION_INITIALIZATION_EXCEPTION,
            DUMP_EVENT_PUSH_NOTIFICATIONS_CMD_PUSH_MESSAGE_RECEIVED_EXCEPTION,
            DUMP_EVENT_AUTHENTICATED_EVENT_EXCEPTION,
            DUMP_EVENT_APP_START_DOUBLE_CLICK,
            DUMP_EVENT_MISSING_OBLAZO_DEVICE_ID,
            DUMP_EVENT_ERROR_WEBVIEW_LOAD_URL,
            DUMP_EVENT_APP_EXTERNALLY_STOPPED,
            DUMP_EVENT_OBLAZO_WRONG_CAMPAIGN_SUCCESS,
            DUMP_EVENT_OBLAZO_CAMPAIGN_TIMEOUT,
            DUMP_EVENT_OWA_LITE_EXCEPTION_ON_EVENT,
            DUMP_EVENT_DATA_RESPONSE_ACTIVITY_NOT_FOUND,
            DUMP_EVENT_DATA_RESPONSE_EXCEPTION_TRIGGERED ->
                ElkEventConstants.Action.ERROR

            // This is the only non-error action. It matches the INFO severity and null errorType
            // given to the same constant further down.
            DUMP_EVENT_APP_UPDATED -> ElkEventConstants.Action.RENDER_OK
        }

    /**
     * This value is shared by every constant.
     */
    override val applicationRaw: ElkEventConstants.ApplicationRaw
        get() = CustomElkEventConstants.ApplicationRaw.EVENT

    /**
     * This category is shared by every constant.
     */
    override val category: ElkEventConstants.Category
        get() = CustomElkEventConstants.Category.UTILS

    /**
     * The result is nullable. Only the informational constant returns null, and every error
     * constant reports CLIENT.
     */
    override val errorType: ElkEventConstants.ErrorType?
        get() = when (this) {
            DUMP_EVENT_LITE_UNAVAILABLE_ALARMS,
            DUMP_EVENT_APOLLO_HANDLER_ERROR,
            DUMP_EVENT_GRAPHQL_API_CLIENT_ERROR,
            DUMP_EVENT_JSON_DESERIALIZATION_ERROR,
            DUMP_EVENT_MISSING_EXACT_ALARM_PERMISSION_ERROR,
            DUMP_EVENT_OBLAZO_PUSH_NOTIFICATION_EXCEPTION,
            DUMP_EVENT_OBLAZO_GET_PUSH_NOTIFICATION_EXCEPTION,
            DUMP_EVENT_OBLAZO_GET_LIST_PUSH_NOTIFICATION_EXCEPTION,
            DUMP_EVENT_OWA_PUSH_NOTIFICATION_EXCEPTION,
            DUMP_EVENT_CONTACT_PICKER_EXCEPTION,
            DUMP_EVENT_SAVE_CONTACT_TO_AGENDA_EXCEPTION,
            DUMP_EVENT_PRESENTER_CAST_EXCEPTION,
            DUMP_EVENT_APP_COMPONENT_INJECTION_FAILURE,
            DUMP_EVENT_SESSION_COMPONENT_NULL,
            DUMP_EVENT_SESSION_COMPONENT_DESTROYED_DURING_USE,
            DUMP_EVENT_CAMERAS_ROASTER_ERROR,
            DUMP_EVENT_BROADCAST_RECEIVER_ERROR,
            DUMP_EVENT_WORKER_FACTORY_EXCEPTION,
            DUMP_EVENT_BIOMETRY_CIPHER_ENCRYPTION_INITIALIZATION_EXCEPTION,
            DUMP_EVENT_BIOMETRY_CIPHER_DECRYPTION_INITIALIZATION_EXCEPTION,
            DUMP_EVENT_PUSH_NOTIFICATIONS_CMD_PUSH_MESSAGE_RECEIVED_EXCEPTION,
            DUMP_EVENT_AUTHENTICATED_EVENT_EXCEPTION,
            DUMP_EVENT_APP_START_DOUBLE_CLICK,
            DUMP_EVENT_MISSING_OBLAZO_DEVICE_ID,
            DUMP_EVENT_ERROR_WEBVIEW_LOAD_URL,
            DUMP_EVENT_APP_EXTERNALLY_STOPPED,
            DUMP_EVENT_OBLAZO_WRONG_CAMPAIGN_SUCCESS,
            DUMP_EVENT_OBLAZO_CAMPAIGN_TIMEOUT,
            DUMP_EVENT_OWA_LITE_EXCEPTION_ON_EVENT,
            DUMP_EVENT_DATA_RESPONSE_ACTIVITY_NOT_FOUND,
            DUMP_EVENT_DATA_RESPONSE_EXCEPTION_TRIGGERED ->
                ElkEventConstants.ErrorType.CLIENT

            // No error type is attached here because the update event is not an error.
            DUMP_EVENT_APP_UPDATED -> null
        }

    /**
     * Only 13 of the 32 constants get a non-null value. For example,
     * DUMP_EVENT_ERROR_WEBVIEW_LOAD_URL matches no branch and returns null through else.
     */
    override val functionality: CustomElkEventConstants.Functionality?
        get() = when (this) {
            // These four constants share one functionality. The screen getter still separates them
            // as PUSH_OBLAZO, GET_PUSH_OBLAZO, GET_LIST_PUSH_OBLAZO and PUSH_SERVER.
            DUMP_EVENT_OBLAZO_PUSH_NOTIFICATION_EXCEPTION,
            DUMP_EVENT_OBLAZO_GET_PUSH_NOTIFICATION_EXCEPTION,
            DUMP_EVENT_OBLAZO_GET_LIST_PUSH_NOTIFICATION_EXCEPTION,
            DUMP_EVENT_OWA_PUSH_NOTIFICATION_EXCEPTION ->
                CustomElkEventConstants.Functionality.PUSH_NOTIFICATION

            // Screen uses the matching CONTACT_PICKER value for this event.
            DUMP_EVENT_CONTACT_PICKER_EXCEPTION ->
                CustomElkEventConstants.Functionality.CONTACT_PICKER

            DUMP_EVENT_SAVE_CONTACT_TO_AGENDA_EXCEPTION ->
                CustomElkEventConstants.Functionality.SAVE_CONTACT_TO_AGENDA

            // This maps to CAMERA_LIST, the same name the screen getter uses for this event.
            DUMP_EVENT_CAMERAS_ROASTER_ERROR ->
                CustomElkEventConstants.Functionality.CAMERA_LIST

            // Both cipher events count as LOGIN. Screen tells them apart:
            // LOGIN_ENROLLMENT_BIOMETRY for encryption and LOGIN_BIOMETRY for decryption.
            DUMP_EVENT_BIOMETRY_CIPHER_ENCRYPTION_INITIALIZATION_EXCEPTION,
            DUMP_EVENT_BIOMETRY_CIPHER_DECRYPTION_INITIALIZATION_EXCEPTION ->
                CustomElkEventConstants.Functionality.LOGIN

            // This functionality is distinct from the PUSH_NOTIFICATION functionality used by the
            // four push exceptions above, even though its screen is PUSH_NOTIFICATION.
            DUMP_EVENT_PUSH_NOTIFICATIONS_CMD_PUSH_MESSAGE_RECEIVED_EXCEPTION ->
                CustomElkEventConstants.Functionality.PUSH_NOTIFICATIONS_CMD_PUSH_MESSAGE_RECEIVED_EXCEPTION

            // This is the only constant mapped to APPSTART. Its screen is UNKNOWN.
            DUMP_EVENT_APP_START_DOUBLE_CLICK ->
                CustomElkEventConstants.Functionality.APPSTART

            // This event and the two campaign events below all share OBLAZO_ERROR, so
            // functionality alone does not tell them apart.
            DUMP_EVENT_MISSING_OBLAZO_DEVICE_ID ->
                CustomElkEventConstants.Functionality.OBLAZO_ERROR

            // This branch is explicit, but it gives the same null the else branch would give.
            DUMP_EVENT_APP_EXTERNALLY_STOPPED -> null

            // This constant and the timeout below also share the INAPP_GET_HTML screen.
            DUMP_EVENT_OBLAZO_WRONG_CAMPAIGN_SUCCESS ->
                CustomElkEventConstants.Functionality.OBLAZO_ERROR

            DUMP_EVENT_OBLAZO_CAMPAIGN_TIMEOUT ->
                CustomElkEventConstants.Functionality.OBLAZO_ERROR

            else -> null
        }

    /**
     * The result is non-nullable and every constant is named, so no event lacks a screen. Events
     * with no specific place report UNKNOWN instead.
     */
    override val screen: CustomElkEventConstants.Screen
        get() = when (this) {
            DUMP_EVENT_LITE_UNAVAILABLE_ALARMS ->
                CustomElkEventConstants.Screen.LITE_UNAVAILABLE_ALARMS

            // UNKNOWN is returned for nine constants: the Apollo, GraphQL, JSON, presenter cast,
            // app component, both session component, authenticated event and double click events.
            DUMP_EVENT_APOLLO_HANDLER_ERROR ->
                CustomElkEventConstants.Screen.UNKNOWN

            DUMP_EVENT_GRAPHQL_API_CLIENT_ERROR ->
                CustomElkEventConstants.Screen.UNKNOWN

            DUMP_EVENT_JSON_DESERIALIZATION_ERROR ->
                CustomElkEventConstants.Screen.UNKNOWN

            DUMP_EVENT_MISSING_EXACT_ALARM_PERMISSION_ERROR ->
                CustomElkEventConstants.Screen.EXACT_ALARMS

            DUMP_EVENT_OBLAZO_PUSH_NOTIFICATION_EXCEPTION ->
                CustomElkEventConstants.Screen.PUSH_OBLAZO

            DUMP_EVENT_OBLAZO_GET_PUSH_NOTIFICATION_EXCEPTION ->
                CustomElkEventConstants.Screen.GET_PUSH_OBLAZO

            DUMP_EVENT_OBLAZO_GET_LIST_PUSH_NOTIFICATION_EXCEPTION ->
                CustomElkEventConstants.Screen.GET_LIST_PUSH_OBLAZO

            DUMP_EVENT_OWA_PUSH_NOTIFICATION_EXCEPTION ->
                CustomElkEventConstants.Screen.PUSH_SERVER

            DUMP_EVENT_CONTACT_PICKER_EXCEPTION ->
                CustomElkEventConstants.Screen.CONTACT_PICKER

            DUMP_EVENT_SAVE_CONTACT_TO_AGENDA_EXCEPTION ->
                CustomElkEventConstants.Screen.SAVE_CONTACT_TO_AGENDA

            DUMP_EVENT_PRESENTER_CAST_EXCEPTION ->
                CustomElkEventConstants.Screen.UNKNOWN

            DUMP_EVENT_APP_COMPONENT_INJECTION_FAILURE ->
                CustomElkEventConstants.Screen.UNKNOWN

            DUMP_EVENT_SESSION_COMPONENT_NULL ->
                CustomElkEventConstants.Screen.UNKNOWN

            DUMP_EVENT_SESSION_COMPONENT_DESTROYED_DURING_USE ->
                CustomElkEventConstants.Screen.UNKNOWN

            DUMP_EVENT_CAMERAS_ROASTER_ERROR ->
                CustomElkEventConstants.Screen.CAMERA_LIST

            DUMP_EVENT_BROADCAST_RECEIVER_ERROR ->
                CustomElkEventConstants.Screen.BROADCAST_RECEIVER

            DUMP_EVENT_WORKER_FACTORY_EXCEPTION ->
                CustomElkEventConstants.Screen.WORKER_FACTORY

            DUMP_EVENT_BIOMETRY_CIPHER_ENCRYPTION_INITIALIZATION_EXCEPTION ->
                CustomElkEventConstants.Screen.LOGIN_ENROLLMENT_BIOMETRY

            DUMP_EVENT_BIOMETRY_CIPHER_DECRYPTION_INITIALIZATION_EXCEPTION ->
                CustomElkEventConstants.Screen.LOGIN_BIOMETRY

            DUMP_EVENT_PUSH_NOTIFICATIONS_CMD_PUSH_MESSAGE_RECEIVED_EXCEPTION ->
                CustomElkEventConstants.Screen.PUSH_NOTIFICATION

            DUMP_EVENT_AUTHENTICATED_EVENT_EXCEPTION ->
                CustomElkEventConstants.Screen.UNKNOWN

            DUMP_EVENT_APP_START_DOUBLE_CLICK ->
                CustomElkEventConstants.Screen.UNKNOWN

            // This is the only screen that separates the missing device id event from the two
            // campaign events that share its OBLAZO_ERROR functionality.
            DUMP_EVENT_MISSING_OBLAZO_DEVICE_ID ->
                CustomElkEventConstants.Screen.OBLAZO_INITIALIZATION

            DUMP_EVENT_ERROR_WEBVIEW_LOAD_URL ->
                CustomElkEventConstants.Screen.WEBVIEW_LOAD_URL

            DUMP_EVENT_APP_EXTERNALLY_STOPPED ->
                CustomElkEventConstants.Screen.APP_EXTERNALLY_STOPPED

            // With functionality and screen both equal, the wrong-success and timeout events match
            // in every property defined here. Only the constant itself tells them apart.
            DUMP_EVENT_OBLAZO_WRONG_CAMPAIGN_SUCCESS ->
                CustomElkEventConstants.Screen.INAPP_GET_HTML

            DUMP_EVENT_OBLAZO_CAMPAIGN_TIMEOUT ->
                CustomElkEventConstants.Screen.INAPP_GET_HTML

            DUMP_EVENT_OWA_LITE_EXCEPTION_ON_EVENT ->
                CustomElkEventConstants.Screen.LITE_MODE

            DUMP_EVENT_APP_UPDATED ->
                CustomElkEventConstants.Screen.APP_UPDATED

            // Both data response constants share this screen, a null functionality, ERROR action
            // and CLIENT error type, so their metadata is identical.
            DUMP_EVENT_DATA_RESPONSE_ACTIVITY_NOT_FOUND ->
                CustomElkEventConstants.Screen.DATA_RESPONSE

            DUMP_EVENT_DATA_RESPONSE_EXCEPTION_TRIGGERED ->
                CustomElkEventConstants.Screen.DATA_RESPONSE
        }

    /**
     * Severity follows action for each constant: ERROR action gives ERROR severity and RENDER_OK
     * gives INFO.
     */
    override val severity: ElkEventConstants.Severity
        get() = when (this) {
            // This is the same 31-constant error list as in action and errorType.
            DUMP_EVENT_LITE_UNAVAILABLE_ALARMS,
            DUMP_EVENT_APOLLO_HANDLER_ERROR,
            DUMP_EVENT_GRAPHQL_API_CLIENT_ERROR,
            DUMP_EVENT_JSON_DESERIALIZATION_ERROR,
            DUMP_EVENT_MISSING_EXACT_ALARM_PERMISSION_ERROR,
            DUMP_EVENT_OBLAZO_PUSH_NOTIFICATION_EXCEPTION,
            DUMP_EVENT_OBLAZO_GET_PUSH_NOTIFICATION_EXCEPTION,
            DUMP_EVENT_OBLAZO_GET_LIST_PUSH_NOTIFICATION_EXCEPTION,
            DUMP_EVENT_OWA_PUSH_NOTIFICATION_EXCEPTION,
            DUMP_EVENT_CONTACT_PICKER_EXCEPTION,
            DUMP_EVENT_SAVE_CONTACT_TO_AGENDA_EXCEPTION,
            DUMP_EVENT_PRESENTER_CAST_EXCEPTION,
            DUMP_EVENT_APP_COMPONENT_INJECTION_FAILURE,
            DUMP_EVENT_SESSION_COMPONENT_NULL,
            DUMP_EVENT_SESSION_COMPONENT_DESTROYED_DURING_USE,
            DUMP_EVENT_CAMERAS_ROASTER_ERROR,
            DUMP_EVENT_BROADCAST_RECEIVER_ERROR,
            DUMP_EVENT_WORKER_FACTORY_EXCEPTION,
            DUMP_EVENT_BIOMETRY_CIPHER_ENCRYPTION_INITIALIZATION_EXCEPTION,
            DUMP_EVENT_BIOMETRY_CIPHER_DECRYPTION_INITIALIZATION_EXCEPTION,
            DUMP_EVENT_PUSH_NOTIFICATIONS_CMD_PUSH_MESSAGE_RECEIVED_EXCEPTION,
            DUMP_EVENT_AUTHENTICATED_EVENT_EXCEPTION,
            DUMP_EVENT_APP_START_DOUBLE_CLICK,
            DUMP_EVENT_MISSING_OBLAZO_DEVICE_ID,
            DUMP_EVENT_ERROR_WEBVIEW_LOAD_URL,
            DUMP_EVENT_APP_EXTERNALLY_STOPPED,
            DUMP_EVENT_OBLAZO_WRONG_CAMPAIGN_SUCCESS,
            DUMP_EVENT_OBLAZO_CAMPAIGN_TIMEOUT,
            DUMP_EVENT_OWA_LITE_EXCEPTION_ON_EVENT,
            DUMP_EVENT_DATA_RESPONSE_ACTIVITY_NOT_FOUND,
            DUMP_EVENT_DATA_RESPONSE_EXCEPTION_TRIGGERED ->
                ElkEventConstants.Severity.ERROR

            // INFO here, together with the null errorType, marks the update as the only non-error
            // event in this enum.
            DUMP_EVENT_APP_UPDATED -> ElkEventConstants.Severity.INFO
        }
}
