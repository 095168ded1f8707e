/*
 * Holds the fixed labels and small JSON builders used when logging statistics events through the
 * statisticslogger definitions. ApplicationRaw, Category and Type implement interfaces from that
 * library and carry only their constant names. Screen and Functionality pair each constant with a
 * string, which callers read through value or by calling the constant as a function. Each
 * attribute helper builds a fresh Gson JsonObject, adds one or two properties and returns its
 * compact JSON text, so the helpers share no state and can be called in any order. Camera
 * attributes pass from getAttributes into the CameraBrand extension, which picks the Brand text
 * for each brand and model.
 */
package com.jallatec.mymobile.android.domain.statistics.constants

import com.google.gson.JsonObject
import com.cysatro.android.statisticslogger.definitions.ElkEventConstants
import java.util.Locale

object CustomElkEventConstants {

    /**
     * Like Category and Type, this enum attaches no string to its constants, so each constant's
     * own name is the only text it holds. Renaming a constant therefore changes what its name()
     * returns.
     */
    enum class ApplicationRaw : ElkEventConstants.ApplicationRaw {
        KPI, EVENT, PUSH
    }

    /**
     * The constants hold no values, so only their names and positions tell them apart. Inserting a
     * constant mid-list shifts the ordinal() of every constant after it.
     */
    enum class Category : ElkEventConstants.Category {
        CONECTME,

        ERROR,

        BIOMETRIC_FLOW,

        CRYPTO,

        OWALITE,

        LOGIN,

        LOADING_ANIMATION,

        STATUS,

        ARM,

        DISARM,

        PP_USERS_MANAGEMENT,

        FAMILIES,

        IN_APP_SUBS,

        CAMERAS,

        LOCATION,

        APPSTART,

        USERLOGIN,

        OBLAZO,

        GUARDIAN,

        PAYMENT_GATEWAY,

        FIREBASE_CONFIG,

        SURVEYS,

        TALVONOR,

        UTILS,

        DATABASE,

        CONTACT_PICKER,

        EMERGENCY_MODES,

        PUSH,
        IN_APP_UNSUBS,
        SMARTLOCK,
    }

    /**
     * Most values equal the constant name, but BIOMETRICS carries "BIOMETRICS_NEW", so reading
     * name instead of value gives different text.
     */
    enum class Screen(val value: String) {
        //Login Screen
        BIOMETRICS("BIOMETRICS_NEW"),
        LOGIN("LOGIN"),
        LOGIN_LOADER("LOGIN_LOADER"),
        USER_LOGIN("USER_LOGIN"),
        APP_CONFIGURATION("APP_CONFIGURATION"),
        SERVICES_CONFIGURATION("SERVICES_CONFIGURATION"),

        //Biometrics Enrollment Screen
        LOGIN_ENROLLMENT_BIOMETRY("LOGIN_ENROLLMENT_BIOMETRY"),

        //Biometry Screen
        LOGIN_BIOMETRY("LOGIN_BIOMETRY"),

        OVERVIEW("OVERVIEW"),

        CONFIRMATION("CONFIRMATION"),

        INVITATION_CREATED("INVITATION_CREATED"),

        //OS POPUP ALLOW
        OS_POPUP_ALLOW("OS_POPUP_ALLOW"),

        //BIOMETRIC ENROLLMENT POPUP
        BIOMETRIC_ENROLLMENT("BIOMETRIC_ENROLLMENT"),

        CAMERA_LIST("CAMERA_LIST"),
        CAMERA_STREAMING("CAMERA_STREAMING"),
        CAMERA_CLOUD_EVENT("CAMERA_CLOUD_EVENT"),
        CAMERA_SD_EVENT("CAMERA_SD_EVENT"),

        //Oblazo Initialization
        OBLAZO_INITIALIZATION("OBLAZO_INITIALIZATION"),

        INBOX_LOGIN("INBOX_LOGIN"),
        INBOX_LOGOUT("INBOX_LOGOUT"),
        INBOX_GET("INBOX_GET"),
        INBOX_GET_DETAIL("INBOX_GET_DETAIL"),
        INBOX_MODIFY_STATUS("INBOX_MODIFY_STATUS"),

        INAPP_TOPICS_SUBSCRIBE("INAPP_TOPICS_SUBSCRIBE"),
        INAPP_GET("INAPP_GET"),
        INAPP_GET_HTML("INAPP_GET_HTML"),
        INAPP_WAS_SHOWN("INAPP_WAS_SHOWN"),

        //family guardian
        GUARDIAN("GUARDIAN"),

        //accompanying
        ACCOMPANYING("ACCOMPANYING"),

        //Accompanying Widget
        WIDGET("WIDGET"),

        //paymentGateway
        PAYMENT_GATEWAY_PAY("PAYMENT_GATEWAY_PAY"),
        PAYMENT_GATEWAY_ACCEPT("PAYMENT_GATEWAY_ACCEPT"),
        PAYMENT_GATEWAY_CANCEL("PAYMENT_GATEWAY_CANCEL"),
        PAYMENT_GATEWAY_DECLINE("PAYMENT_GATEWAY_DECLINE"),
        PAYMENT_GATEWAY_EXCEPTION("PAYMENT_GATEWAY_EXCEPTION"),
        PAYMENT_GATEWAY_CLOSE("PAYMENT_GATEWAY_CLOSE"),

        //GEOBACKGROUND
        GEOBACKGROUND("GEOBACKGROUND"),

        //FAMILY SEND LOCATION
        FAMILIES_SEND_LOCATION_NOT_READY("FAMILIES_SEND_LOCATION_NOT_READY"),
        FAMILIES_TRACKING_STATUS("FAMILIES_TRACKING_STATUS"),

        FAMILIES_INACTIVITY_GEOFENCE_CREATION("FAMILIES_INACTIVITY_GEOFENCE_CREATION"),
        FAMILIES_INACTIVITY_GEOFENCE_DELETION("FAMILIES_INACTIVITY_GEOFENCE_DELETION"),
        FAMILIES_INACTIVITY_GEOFENCE_EXIT("FAMILIES_INACTIVITY_GEOFENCE_EXIT"),

        DUPLICATE_REFRESH_TOKEN("DUPLICATE_REFRESH_TOKEN"),
        LAST_REFRESH_TOKEN("LAST_REFRESH_TOKEN"),
        ACTUAL_REFRESH_TOKEN("ACTUAL_REFRESH_TOKEN"),
        TRY_AUTOLOGIN("TRY_AUTOLOGIN"),

        LITE_UNAVAILABLE_ALARMS("LITE_UNAVAILABLE_ALARMS"),

        FIREBASE_CONFIG_FETCH_AND_ACTIVATION("FIREBASE_CONFIG_FETCH_AND_ACTIVATION"),

        GET_CERTIFICATE_PINS("GET_CERTIFICATE_PINS"),

        CERTIFICATE_PINNING_STATUS_UPDATE("CERTIFICATE_PINNING_STATUS_UPDATE"),

        GET_PINNING("GET_PINNING"),

        GET_VERSIONS("GET_VERSIONS"),

        VERSION_NEEDED("VERSION_NEEDED"),
        VERSION_RECOMMENDED("VERSION_RECOMMENDED"),

        VERSION_RECOMMENDED_UPDATE("VERSION_RECOMMENDED_UPDATE"),
        VERSION_RECOMMENDED_CONTINUE("VERSION_RECOMMENDED_CONTINUE"),

        EXACT_ALARMS("EXACT_ALARMS"),

        BROADCAST_RECEIVER("BROADCAST_RECEIVER"),

        WORKER_FACTORY("WORKER_FACTORY"),

        CONTACT_PICKER("CONTACT_PICKER"),

        SAVE_CONTACT_TO_AGENDA("SAVE_CONTACT_TO_AGENDA"),



        RATE_IN_APP("RATE_IN_APP"),

        //TalvoNor
        TALVONOR_ACTIVATION_SDK("TALVONOR_ACTIVATION_SDK"),
        TALVONOR_DEACTIVATION_SDK("TALVONOR_DEACTIVATION_SDK"),
        TALVONOR_ACCIDENT("TALVONOR_ACCIDENT"),

        PUSH_OBLAZO("PUSH_OBLAZO"),
        PUSH_SERVER("PUSH_SERVER"),
        PUSH_NOTIFICATION("PUSH_NOTIFICATION"),


        EXTERNAL_LINK("EXTERNAL_LINK"),


        APPICON_COLDSTART("APPICON_COLDSTART"),
        APP_BACKGROUND("APP_BACKGROUND"),

        LOAD_SQL_CIPHER_LIB("LOAD_SQL_CIPHER_LIB"),

        LOAD_FALLBACK_DATABASE("LOAD_FALLBACK_DATABASE"),
        LOAD_ENCRYPTED_DATABASE("LOAD_ENCRYPTED_DATABASE"),
        DELETE_ENCRYPTED_DATABASE("DELETE_ENCRYPTED_DATABASE"),

        WEBVIEW_LOAD_URL("WEBVIEW_LOAD_URL"),

        JS_BRIDGE_NO_HANDLER_ACTIVE("JS_BRIDGE_NO_HANDLER_ACTIVE"),

        APP_EXTERNALLY_STOPPED("APP_EXTERNALLY_STOPPED"),

        PUSH("PUSH"),

        ERROR("ERROR"),

        //Emergency modes
        EMERGENCY_MODES("EMERGENCY_MODES"),

        UNKNOWN("UNKNOWN"),
        APP_UPDATED("APP_UPDATED"),
        DATA_RESPONSE("DATA_RESPONSE"),
        GET_LIST_PUSH_OBLAZO("GET_LIST_PUSH_OBLAZO"),
        GET_PUSH_OBLAZO("GET_PUSH_OBLAZO"),
        INAPP_TOPICS_UNSUBSCRIBE("INAPP_TOPICS_UNSUBSCRIBE"),
        LITE_MODE("LITE_MODE"),
        PAYMENT_GATEWAY_NATIVE_CLOSE("PAYMENT_GATEWAY_NATIVE_CLOSE"),
        PUSH_TOPICS_SUBSCRIBE("PUSH_TOPICS_SUBSCRIBE"),
        SHARE_URL("SHARE_URL"),
        SMARTLOCK("SMARTLOCK"),
    ;

        /**
         * Lets a constant be called like a function. For example, Screen.LOGIN() returns "LOGIN"
         * and Screen.BIOMETRICS() returns "BIOMETRICS_NEW".
         */
        operator fun invoke(): String = value
    }

    /**
     * Several values differ from their names. USER_LOGIN is "USERLOGIN", APP_TERMINATE is
     * "APPTERMINATE", FUNCTIONALITY_ACCOM_START is "ACCOM_START", and PAYMENT_GATEWAY_PAY uses
     * mixed case. Anything matching on these strings must use the values exactly as written.
     */
    enum class Functionality(val value: String) {
        LOGIN("LOGIN"),
        AUTOLOGIN("AUTOLOGIN"),
        BIOMETRICS("BIOMETRICS_NEW"),
        USER_LOGIN("USERLOGIN"),
        APP_CONFIGURATION("APP_CONFIGURATION"),
        TIME_POLLING_STREAMING_SC("TIME_POLLING_STREAMING_SC"),
        CACHE_WEB_VIEW("CACHE_WEB_VIEW"),
        FORCED_LITE("FORCED_LITE"),
        MAINTENANCE_MODE("MAINTENANCE_MODE"),
        NUM_LOGINS_FOR_BIOMETRY("NUM_LOGINS_FOR_BIOMETRY"),
        DEV_MENU_ALLOWED("DEV_MENU_ALLOWED"),
        DEV_MENU_PASSWORD("DEV_MENU_PASSWORD"),
        LOGIN_LOADER("LOGIN_LOADER"),
        SERVICES_CONFIGURATION("SERVICES_CONFIGURATION"),
        LINK_ACCOUNT("LINK_ACCOUNT"),
        RECOVER_ACCESS("RECOVER_ACCESS"),
        ACTIVATE("ACTIVATE"),
        DEACTIVATE("DEACTIVATE"),
        CHECKGEO("CHECKGEO"),
        EVENTGEO("EVENTGEO"),
        INBOX("INBOX"),
        INAPP("INAPP"),
        PP_INVITATIONS("PP_INVITATIONS"),
        OBLAZO_ERROR("OBLAZO_ERROR"),
        AUTHENTICATED_EVENT("AUTHENTICATED_EVENT"),
        PUSH_NOTIFICATION("PUSH_NOTIFICATION"),
        CAMERA_LIST("CAMERA_LIST"),
        CAMERA_STREAMING("CAMERA_STREAMING"),
        CAMERA_SD_EVENT("CAMERA_SD_EVENT"),
        CAMERA_CLOUD_EVENT("CAMERA_CLOUD_EVENT"),
        PAYMENT_GATEWAY_PAY("PaymentPaymentPay"),
        FUNCTIONALITY_ACCOM_START("ACCOM_START"),
        FUNCTIONALITY_ACCOM_STOP("ACCOM_STOP"),
        FUNCTIONALITY_ACCOM_SOS("ACCOM_SOS"),
        FUNCIONALIITY_ACCOMP_LOCATION_ERROR("ACCOMP_LOCATION_ERROR"),
        GUARDIAN_JS_SERVICE_MISSING_ARGUMENT("GUARDIAN_JS_SERVICE_MISSING_ARGUMENT"),
        PINNING("PINNING"),
        VERSION_CONTROL("VERSION_CONTROL"),
        FIREBASE_CONFIG("FIREBASE_CONFIG"),

        RATE_IN_APP("RATE_IN_APP"),

        TALVONOR_ACTIVATION_SDK("TALVONOR_ACTIVATION_SDK"),
        TALVONOR_DEACTIVATION_SDK("TALVONOR_DEACTIVATION_SDK"),

        //TalvoNor
        TALVONOR_ACCIDENT("TALVONOR_ACCIDENT"),

        APPSTART("APPSTART"),
        APP_TERMINATE("APPTERMINATE"),
        APP_BACKGROUND("APPBACKGROUND"),

        CONTACT_PICKER("CONTACT_PICKER"),

        SAVE_CONTACT_TO_AGENDA("SAVE_CONTACT_TO_AGENDA"),

        TALVONOR_SDK_INITIALIZATION("TALVONOR_SDK_INITIALIZATION"),
        TALVONOR_TRIP("TALVONOR_TRIP"),

        FAMILIES_CMD_GET_ADDRESS("FAMILIES_CMD_GET_ADDRESS"),

        FAMILIES_SEND_LOCATION("FAMILIES_SEND_LOCATION"),

        FAMILIES_ACTIVATION("FAMILIES_ACTIVATION"),

        FAMILIES_TRACKING("FAMILIES_TRACKING"),

        PUSH_NOTIFICATIONS_CMD_PUSH_MESSAGE_RECEIVED_EXCEPTION("PUSH_NOTIFICATIONS_CMD_PUSH_MESSAGE_RECEIVED_EXCEPTION"),

        JS_COMMAND_INTERFACE_EXCEPTION("JS_COMMAND_INTERFACE_EXCEPTION"),
        REQUEST_PERMISSION("REQUEST_PERMISSION"),
        CAPABILITIES("CAPABILITIES"),

        //BIOMETRIC ACTIVATION
        BIOMETRIC_ACTIVATION("BIOMETRIC_ACTIVATION"),

        //PUSH NOTIFICATION
        PUSH("PUSH"),

        //VERSION CONTROL
        APP_MIN_VERSION_RECOMMENDED("APP_MIN_VERSION_RECOMMENDED"),
        APP_MIN_VERSION_NEEDED("APP_MIN_VERSION_NEEDED"),

        NEW_BRANDING("NEW_BRANDING"),

        WEB_EVENT("WEB_EVENT"),

        JS_BRIDGE("JS_BRIDGE"),

        //Emergency modes
        EMERGENCY_MODES("EMERGENCY_MODES"),

        CRYPTO_KEYSTORE("CRYPTO_KEYSTORE"),
        CRYPTO_AUTH("CRYPTO_AUTH"),
        CRYPTO_GCM_PARAMS("CRYPTO_GCM_PARAMS"),
        CRYPTO_STRONGBOX("CRYPTO_STRONGBOX"),
        CRYPTO_INIT("CRYPTO_INIT"),
        CRYPTO_UNKNOWN("CRYPTO_UNKNOWN"),

        BIOMETRY_AUTH("BIOMETRY_AUTH"),
        BIOMETRY_INIT("BIOMETRY_INIT"),
        BIOMETRY_ENCRYPT("BIOMETRY_ENCRYPT"),
        BIOMETRY_DECRYPT("BIOMETRY_DECRYPT"),
        BIOMETRY_STORAGE("BIOMETRY_STORAGE"),
        BIOMETRY_MODAL("BIOMETRY_MODAL"),
        BIOMETRY_UNKNOWN("BIOMETRY_UNKNOWN"),
        CLOSE_DOOR("CLOSE_DOOR"),
        OPEN_DOOR("OPEN_DOOR"),
        SHARE_URL("SHARE_URL"),
        SMARTLOCK("SMARTLOCK"),
        VPS_PAYMENT_GATEWAY_PAY("VPS_PAYMENT_GATEWAY_PAY"),
    ;

        /**
         * Same shortcut as in Screen: Functionality.APP_BACKGROUND() yields "APPBACKGROUND", not
         * the constant name.
         */
        operator fun invoke(): String = value
    }

    /**
     * Some names repeat those in Category, such as STATUS, ARM and SMARTLOCK. They belong to a
     * different enum, though, so a Type constant cannot stand in for a Category one.
     */
    enum class Type : ElkEventConstants.Type {
        OWALITE, STATUS,
        APPSTART, USERLOGIN,

        LOGIN_LOADER,

        BIOMETRIC_FLOW_ENROLLMENT_MODAL, BIOMETRIC_FLOW_ENROLLMENT_PROCESS,

        ARM, DISARM, PP_USERS_MANAGEMENT, FAMILIES, IN_APP_SUBS,

        CAMERAS_STREAMING, CAMERAS_CLOUD, CAMERAS_SD,

        OBLAZO_INBOX_LOGIN, OBLAZO_INBOX_LOGOUT, OBLAZO_INBOX_GET, OBLAZO_INBOX_GET_DETAIL,
        OBLAZO_INBOX_MODIFY_STATUS,

        OBLAZO_INAPP_TOPICS_SUBSCRIBE, OBLAZO_INAPP_GET, OBLAZO_INAPP_GET_HTML, OBLAZO_INAPP_WAS_SHOWN,

        //GEOFENCING
        GEOFENCING_ACTIVATE, GEOFENCING_DEACTIVATE, GEOFENCING_STATUS, GEOFENCING_EVENT,

        // ACCOMPANYING
        ACCOMPANYING_START, WIDGET_ACCOMPANYING_START, ACCOMPANYING_STOP, WIDGET_ACCOMPANYING_STOP,
        ACCOMPANYING_SOS,ACCOMPANYING_EMERGENCY, ACCOMPANYING_LOCATION_TRACKING,

        //Guardian
        GUARDIAN_JS_SERVICE_MISSING_ARGUMENT,


        DUMP_EVENT,

        PUSH_EVENT,

        //Emergency Modes
        EMERGENCY_MODES,


        // Payment Gateway
        PAYMENT_GATEWAY,

        //TalvoNor
        TALVONOR,
        IN_APP_UNSUBS,
        OBLAZO_INAPP_TOPICS_UNSUBSCRIBE,
        OBLAZO_PUSH_TOPICS_SUBSCRIBE,
        SMARTLOCK,
    }

    /**
     * The "Brand" attributes of a camera, for callers outside this object; the same JSON as the
     * extension below.
     */
    @JvmName("getCameraAttributes")
    fun getAttributes(brandType: CameraBrand, cameraModel: String? = null): String =
        brandType.getAttributes(cameraModel)

    /**
     * Both the wrapper above and this member extension compile to a JVM method taking
     * (CameraBrand, String). The two distinct JvmName values keep them from clashing, so removing
     * either annotation breaks the build.
     */
    @JvmName("getAttributes")
    fun CameraBrand.getAttributes(model: String? = null): String {
        // The result always has exactly one "Brand" property, set by whichever branch matches the
        // receiver.
        val jsonObject = JsonObject()
        // Each CameraBrand constant has a branch here, and that branch is the only place Brand
        // gets set. A constant added to CameraBrand needs its own branch.
        when (this) {
            CameraBrand.SAMSUNG_TYPE -> {
                // addProperty returns Unit, so the let block never yields null. The run block
                // below therefore runs only when model itself is null. An empty model is not null
                // and produces the type followed by a bare dash.
                model?.let {
                    // Samsung model names are shortened to their model number
                    val brand = "${this.type}-${
                        when (model) {
                            "SNH-P6410BN" -> "6410"
                            "SNH-P6415BN" -> "N1"
                            "SNH-C6111BN" -> "6111"
                            "SNH-C6112BN" -> "6112"
                            "SNH-C6410BN" -> "6410"
                            "SNH-C6415BN" -> "N1"
                            "SNH-C6430BN" -> "6430"
                            "SNH-C6440BN" -> "6440"
                            "SNH-1010N" -> "1010"
                            "SNH-1011N" -> "1011"
                            "SNH-1011NV" -> "1011"
                            "SNH-E6110BN" -> "6110"
                            "SNH-E6411BN" -> "6411"
                            "SNH-E6440BN" -> "6440"
                            else -> model
                        }
                    }".uppercase(Locale.ROOT)
                    // Model matching is exact and case-sensitive. "SNH-P6410BN" becomes the type
                    // plus "-6410". An unlisted or lowercase model such as "snh-p6410bn" passes
                    // through unchanged and is then uppercased, giving the type plus
                    // "-SNH-P6410BN". Locale.ROOT keeps the uppercasing the same whatever the
                    // device locale.
                    jsonObject
                        .addProperty(
                            "Brand",
                            brand
                        )
                } ?: run {
                    // With no model, Brand is just the uppercased type.
                    jsonObject
                        .addProperty(
                            "Brand",
                            this.type.uppercase(Locale.ROOT)
                        )
                }

            }
            CameraBrand.ARLO_TYPE -> {
                // This branch has no shortening table, so the model is appended as given. For
                // example, model "x1" gives the type plus "-X1".
                model?.let {
                    jsonObject
                        .addProperty(
                            "Brand",
                            "${this.type}-$model".uppercase(Locale.ROOT)
                        )
                } ?: run {
                    jsonObject
                        .addProperty(
                            "Brand",
                            this.type.uppercase(Locale.ROOT)
                        )
                }
            }
        }
        // Gson serializes without extra whitespace, so a result looks like {"Brand":"…"} with
        // quotes and special characters escaped.
        return jsonObject.toString()
    }

    /**
     * The receiver string becomes the DEVICE_ID value. For example, "abc".getBiometryAttributes()
     * returns {"DEVICE_ID":"abc"}. An empty receiver still yields the key with an empty string.
     */
    fun String.getBiometryAttributes(): String {
        val jsonObject = JsonObject()
        jsonObject
            .addProperty(
                "DEVICE_ID",
                this
            )
        return jsonObject.toString()
    }

    /**
     * Gson's JsonObject keeps insertion order, so uuid is always written before notification_id.
     * For example, ("u1", "n1") gives {"uuid":"u1","notification_id":"n1"}.
     */
    fun getPushOwaNotificationOpenedAttributes(uuid: String, notificationId: String): String {
        val jsonObject = JsonObject()
        jsonObject.addProperty(
            "uuid",
            uuid
        )
        jsonObject.addProperty(
            "notification_id",
            notificationId
        )
        return jsonObject.toString()
    }

    /**
     * The receiver is stored as a JSON boolean, not as text. true.getUnprotectedAttribute()
     * returns {"Resent":true}.
     */
    fun Boolean.getUnprotectedAttribute(): String {
        val jsonObject = JsonObject()
        jsonObject
            .addProperty(
                "Resent",
                this
            )
        return jsonObject.toString()
    }

    /**
     * type is the text used in the Brand attribute above. It is uppercased there, so its case here
     * does not change the output.
     */
    enum class CameraBrand(val type: String) {
        SAMSUNG_TYPE("SAMSUNG"),
        ARLO_TYPE("ARLO");

        /**
         * Calling a constant like a function returns its type string, mirroring the invoke
         * shortcuts on Screen and Functionality.
         */
        operator fun invoke(): String = type
    }

    /**
     * These are const val, so their text is inlined into calling code at compile time. Changing
     * one means recompiling every caller.
     */
    const val APP_PROVIDER_OWA = "OWA"
    const val APP_PROVIDER_VERISUREGUARDIAN = "VERISUREGUARDIAN"
}
