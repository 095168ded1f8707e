/*
 * Persists app flags, counters, timestamps and string payloads for SOS, accompanying, widget
 * timer, unprotected-home, guardian and login state. It maps each property onto one key of the
 * SharedPreferencesDataSource base class. Every getter calls the inherited get with a key from the
 * companion object and a default of the property's type, and every setter calls put with that same
 * key, so a property and its key must stay paired. One object serves both MemoryDataSource
 * interfaces, and its init block resets the temporal full mode flag whenever an instance is built.
 */
package com.jallatec.mymobile.android.memorydatasource

import android.content.Context
import com.jallatec.mymobile.android.data.datasources.MemoryDataSource
import com.jallatec.mymobile.android.domain.di.qualifier.context.ApplicationContext
import com.jallatec.mymobile.android.memorydatasource.base.SharedPreferencesDataSource
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Suppress(
    "TooManyFunctions",
    "StringLiteralDuplication"
)
/**
 * Both interfaces share the simple name MemoryDataSource, so the second one is written fully
 * qualified, and a single override here satisfies a matching member in either. The injected
 * application context is only forwarded to the base constructor.
 */
class MemoryDataSourceImpl @Inject constructor(
    @ApplicationContext context: Context
) : SharedPreferencesDataSource(context), MemoryDataSource,
    com.jallatec.mymobile.android.data.datasources.memory.MemoryDataSource {

    /**
     * Kotlin runs the SharedPreferencesDataSource constructor before this block, so put is usable
     * here. The properties below have no backing fields, so calling the setter before they are
     * declared is fine. The cast only picks the interface view and still dispatches to the
     * override below, so false is written on every construction.
     */
    init {
        // Temporal full mode never survives a new instance
        (this as MemoryDataSource).isTemporalFullMode = false
    }

    /**
     * Like every property from here on, this one has no backing field: each read calls get and
     * each write calls put, so nothing is cached on this object.
     */
    override var isLiteWebCrash: Boolean
        get() = get(LITE_WEB_CRASH, false)
        set(value) {
            put(LITE_WEB_CRASH, value)
        }

    override var isTemporalFullMode: Boolean
        get() = get(TEMPORAL_FULL_MODE, false)
        set(value) {
            put(TEMPORAL_FULL_MODE, value)
        }

    override var isSosActivated: Boolean
        get() = get(SOS_MODE, false)
        set(value) {
            put(SOS_MODE, value)
        }

    override var guid: String
        get() = get(GUID, "")
        set(value) {
            put(GUID, value)
        }

    override var numInst: String
        get() = get(NUMINST, "")
        set(value) {
            put(NUMINST, value)
        }

    /**
     * Unlike most strings here, the SOS status passes INACTIVE rather than "" as its default, so
     * it reads "inactive" when nothing has been written.
     */
    override var sosStatus: String
        get() = get(STATUS_SOS, INACTIVE)
        set(value) {
            put(STATUS_SOS, value)
        }

    /**
     * This is a raw Long with a 0L default and no conversion, so its unit is whatever callers
     * write.
     */
    override var sosTimeStamp: Long
        get() = get(SOS_TIMESTAMP, 0L)
        set(value) {
            put(SOS_TIMESTAMP, value)
        }

    override var sosProtocolTime: Int
        get() = get(SOS_PROTOCOL_TIME, 0)
        set(value) {
            put(SOS_PROTOCOL_TIME, value)
        }

    override var isAutocompletingDestinationMode: Boolean
        get() = get(AUTOCOMPLETING_DESTINATION_MODE, false)
        set(value) {
            put(AUTOCOMPLETING_DESTINATION_MODE, value)
        }

    override var isDestinationModeActive: Boolean
        get() = get(DESTINATION_MODE_ACTIVE, false)
        set(value) {
            put(DESTINATION_MODE_ACTIVE, value)
        }

    override var isAccompanyingActivated: Boolean
        get() = get(ACCOMPANY_ACTIVATED, false)
        set(value) {
            put(ACCOMPANY_ACTIVATED, value)
        }

    /**
     * This uses the same INACTIVE default as sosStatus, and both read the same constant.
     */
    override var accompanyingStatus: String
        get() = get(STATUS_ACCOMPANYING, INACTIVE)
        set(value) {
            put(STATUS_ACCOMPANYING, value)
        }

    override var accompanyingToken: String
        get() = get(ACCOMPANYING_TOKEN, "")
        set(value) {
            put(ACCOMPANYING_TOKEN, value)
        }

    override var accompanyingFrequency: Int
        get() = get(ACCOMPANYING_FREQUENCY, 0)
        set(value) {
            put(ACCOMPANYING_FREQUENCY, value)
        }

    override var accompanyingFrequencyAfter: Int
        get() = get(ACCOMPANYING_FREQUENCY_AFTER, 0)
        set(value) {
            put(ACCOMPANYING_FREQUENCY_AFTER, value)
        }

    override var accompanyingDuration: Int
        get() = get(ACCOMPANYING_DURATION, 0)
        set(value) {
            put(ACCOMPANYING_DURATION, value)
        }

    override var accompanyingEndCounter: Int
        get() = get(ACCOMPANYING_END_COUNTER, 0)
        set(value) {
            put(ACCOMPANYING_END_COUNTER, value)
        }

    override var accompanyingEndDate: Long
        get() = get(ACCOMPANYING_END_DATE, 0L)
        set(value) {
            put(ACCOMPANYING_END_DATE, value)
        }

    override var accompanyingEndTrackingDate: Long
        get() = get(ACCOMPANYING_END_TRACKING_DATE, 0L)
        set(value) {
            put(ACCOMPANYING_END_TRACKING_DATE, value)
        }

    override var accompanyingMode: Int
        get() = get(ACCOMPANYING_MODE, 0)
        set(value) {
            put(ACCOMPANYING_MODE, value)
        }

    override var accompanyingIsDefaultTimer: Boolean
        get() = get(ACCOMPANYING_IS_DEFAULT_TIMER, false)
        set(value) {
            put(ACCOMPANYING_IS_DEFAULT_TIMER, value)
        }

    /**
     * The key is EXTEND_TIME rather than a name that mirrors the property. The key is what
     * persists, so renaming the property is harmless but renaming the key is not.
     */
    override var accompanyingExtendedTime: Long
        get() = get(EXTEND_TIME, 0L)
        set(value) {
            put(EXTEND_TIME, value)
        }

    /**
     * Widget values live under their own widget_ keys, so writing a widget field never changes its
     * non-widget counterpart, such as accompanyingEndTrackingDate, and the reverse holds too.
     */
    override var widgetAccompanyingEndTrackingDate: Long
        get() = get(WIDGET_ACCOMPANYING_END_TRACKING_DATE, 0L)
        set(value) {
            put(WIDGET_ACCOMPANYING_END_TRACKING_DATE, value)
        }

    override var widgetAccompanyingFrequencyAfter: Int
        get() = get(WIDGET_ACCOMPANYING_FREQUENCY_AFTER, 0)
        set(value) {
            put(WIDGET_ACCOMPANYING_FREQUENCY_AFTER, value)
        }

    override var widgetAccompanyingDuration: Int
        get() = get(WIDGET_ACCOMPANYING_DURATION, 0)
        set(value) {
            put(WIDGET_ACCOMPANYING_DURATION, value)
        }

    override var widgetAccompanyingFrequency: Int
        get() = get(WIDGET_ACCOMPANYING_FREQUENCY, 0)
        set(value) {
            put(WIDGET_ACCOMPANYING_FREQUENCY, value)
        }

    override var widgetAccompanyingEndCounter: Int
        get() = get(WIDGET_ACCOMPANYING_END_COUNTER, 0)
        set(value) {
            put(WIDGET_ACCOMPANYING_END_COUNTER, value)
        }

    override var widgetAccompanyingEndDate: Long
        get() = get(WIDGET_ACCOMPANYING_END_DATE, 0L)
        set(value) {
            put(WIDGET_ACCOMPANYING_END_DATE, value)
        }

    override var widgetExtendTime: Long
        get() = get(WIDGET_EXTEND_TIME, 0L)
        set(value) {
            put(WIDGET_EXTEND_TIME, value)
        }

    override var isWidgetAccompanyingActivated: Boolean
        get() = get(WIDGET_ACCOMPANYING_ACTIVATED, false)
        set(value) {
            put(WIDGET_ACCOMPANYING_ACTIVATED, value)
        }

    /**
     * The bounds default to 3 minutes here and 180 in the max below. No code in this class checks
     * that the minimum is at most the maximum or clamps written values.
     */
    override var widgetAccompanyingMinTimerMinutes: Int
        get() = get(WIDGET_ACCOMPANYING_MIN_TIMER_MINUTES, 3)
        set(value) {
            put(WIDGET_ACCOMPANYING_MIN_TIMER_MINUTES, value)
        }

    override var widgetAccompanyingMaxTimerMinutes: Int
        get() = get(WIDGET_ACCOMPANYING_MAX_TIMER_MINUTES, 180)
        set(value) {
            put(WIDGET_ACCOMPANYING_MAX_TIMER_MINUTES, value)
        }

    /**
     * With no stored timer, the default is derived from the current minimum. For example, 3
     * minutes gives TimeUnit.MINUTES.toMillis(3) = 180000 ms, and a stored minimum of 5 gives
     * 300000. The minimum is read on every get, so changing it shifts this default until a timer
     * value is written.
     */
    override var widgetAccompanyingTimerMillis: Long
        get() = get(
            WIDGET_ACCOMPANYING_TIMER,
            TimeUnit.MINUTES.toMillis(widgetAccompanyingMinTimerMinutes.toLong())
        )
        set(value) {
            put(WIDGET_ACCOMPANYING_TIMER, value)
        }

    /**
     * Despite the Millis suffix this value is a String defaulting to "", so any number has to be
     * parsed by the caller.
     */
    override var reminderSOSMillis: String
        get() = get(REMINDER_SOS, "")
        set(value) {
            put(REMINDER_SOS, value)
        }

    /**
     * The setter stores exactly the value given; incrementing or resetting the counter is left to
     * callers.
     */
    override var retrySendingUnprotectedHomeEventCounter: Int
        get() = get(UNPROTECTED_RETRY_COUNTER, 0)
        set(value) {
            put(UNPROTECTED_RETRY_COUNTER, value)
        }

    /**
     * The unprotected token, geofence and id values are opaque strings defaulting to "", and this
     * class neither splits nor parses them.
     */
    override var unprotectedTokens: String
        get() = get(UNPROTECTED_TOKENS, "")
        set(value) {
            put(UNPROTECTED_TOKENS, value)
        }

    override var unprotectedGeofences: String
        get() = get(UNPROTECTED_GEOFENCES, "")
        set(value) {
            put(UNPROTECTED_GEOFENCES, value)
        }

    override var unprotectedIds: String
        get() = get(UNPROTECTED_IDS, "")
        set(value) {
            put(UNPROTECTED_IDS, value)
        }

    /**
     * The property says ToSend but its key says UnprotectedReceived, and the same holds for the
     * event below. Changing either key string stops reading values already stored.
     */
    override var unprotectedTokenToSend: String
        get() = get(UNPROTECTED_RECEIVED_TOKEN, "")
        set(value) {
            put(UNPROTECTED_RECEIVED_TOKEN, value)
        }

    override var unprotectedEventToSend: String
        get() = get(UNPROTECTED_RECEIVED_EVENT, "")
        set(value) {
            put(UNPROTECTED_RECEIVED_EVENT, value)
        }

    override var destinationLocation: String
        get() = get(DESTINATION_LOCATION, "")
        set(value) {
            put(DESTINATION_LOCATION, value)
        }

    override var isRebootAsked: Boolean
        get() = get(REBOOT_ASKED, false)
        set(value) {
            put(REBOOT_ASKED, value)
        }

    /**
     * Only this Boolean is stored as text: the setter writes "true" or "false". The getter parses
     * with String.toBoolean, which gives true only for "true" ignoring case, so "TRUE" reads true
     * while "", "yes" or "1" read false. Switching to the Boolean overload of put would change the
     * stored type under an existing key.
     */
    override var migrationEnded: Boolean
        get() = get(MIGRATION_ENDED, "false").toBoolean()
        set(value) {
            put(MIGRATION_ENDED, value.toString())
        }

    override var isLiteMode: Boolean
        get() = get(LITE_MODE, false)
        set(value) {
            put(LITE_MODE, value)
        }

    override var isWebViewFailedToLoad: Boolean
        get() = get(WEB_VIEW_FAILED_TO_LOAD, false)
        set(value) {
            put(WEB_VIEW_FAILED_TO_LOAD, value)
        }

    override var reactVersion: String
        get() = get(REACT_VERSION, "")
        set(value) {
            put(REACT_VERSION, value)
        }

    /**
     * This is persisted under recovering_credentials, not under a key named after the property.
     */
    override var isMigratingCredentials: Boolean
        get() = get(RECOVERING_CREDENTIALS, false)
        set(value) {
            put(RECOVERING_CREDENTIALS, value)
        }

    override var countryLogin: String
        get() = get(COUNTRY_LOGIN, "")
        set(value) {
            put(COUNTRY_LOGIN, value)
        }

    override var guardian: Boolean
        get() = get(GUARDIAN, false)
        set(value) {
            put(GUARDIAN, value)
        }

    /**
     * The default is "undefined" rather than "", so a caller that tests for emptiness will not
     * treat an unset token as empty.
     */
    override var guardianToken: String
        get() = get(GUARDIAN_SOS_TOKEN, UNDEFINED)
        set(value) {
            put(GUARDIAN_SOS_TOKEN, value)
        }

    override var guardianServiceNumber: String
        get() = get(GUARDIAN_SERVICE_NUMBER, "")
        set(value) {
            put(GUARDIAN_SERVICE_NUMBER, value)
        }

    override var deepLink: String
        get() = get(DEEP_LINK, "")
        set(value) {
            put(DEEP_LINK, value)
        }

    /**
     * This is the only Boolean here whose default is true, so it reads true until something writes
     * false.
     */
    override var isFirstLoginLoad: Boolean
        get() = get(FIRST_LOGIN_LOAD, true)
        set(value) {
            put(FIRST_LOGIN_LOAD, value)
        }

    override var isReadyForLogin: Boolean
        get() = get(READY_FOR_LOGIN, false)
        set(value) {
            put(READY_FOR_LOGIN, value)
        }

    override var pushNotification: String
        get() = get(PUSH_NOTIFICATION, "")
        set(value) {
            put(PUSH_NOTIFICATION, value)
        }

    /**
     * The pair holds the device label first and the JSON second. Each comes from its own key read
     * in turn with a "" default, and this class has no matching setter.
     */
    override fun getSipStreamingTicket(): Pair<String, String> =
        get(SIP_STREAMING_TICKET_DEVICE_LABEL, "") to get(SIP_STREAMING_TICKET_JSON, "")

    /**
     * SOURCE retention drops the annotation at compile time, so nothing can see it at runtime. The
     * EXPRESSION target lets it mark an expression rather than a declaration.
     */
    @Retention(AnnotationRetention.SOURCE)
    @Target(AnnotationTarget.EXPRESSION)
    annotation class Key

    /**
     * These strings are the stored key names. Renaming a value orphans data already saved under
     * the old key, so the mixed casing styles must be kept as written. Each key must also stay
     * unique, or two properties would overwrite each other.
     */
    companion object {
        /**
         * LITE_WEB_CRASH, WEB_VIEW_FAILED_TO_LOAD and COUNTRY_LOGIN are public so other code can
         * refer to these keys; every other constant is private.
         */
        const val LITE_WEB_CRASH = "lite_web_crash"
        private const val GUID = "guid"
        private const val NUMINST = "numinst"
        private const val STATUS_SOS = "status_sos"
        private const val SOS_TIMESTAMP = "sosTimestamp"
        private const val SOS_PROTOCOL_TIME = "sosTimeProtocol"
        private const val SOS_MODE = "sos_activated"
        private const val DESTINATION_LOCATION = "DestinationLocation"
        /**
         * "DestinationMode" backs isAutocompletingDestinationMode and is separate from
         * destination_mode_active.
         */
        private const val AUTOCOMPLETING_DESTINATION_MODE = "DestinationMode"
        private const val DESTINATION_MODE_ACTIVE = "destination_mode_active"
        private const val TEMPORAL_FULL_MODE = "temporal_full_mode"
        private const val ACCOMPANY_ACTIVATED = "accompanying_activated"
        private const val WIDGET_ACCOMPANYING_ACTIVATED =
            "widget_accompanying_activated"
        private const val STATUS_ACCOMPANYING = "status_accompanying"
        /**
         * INACTIVE is a default value, not a key, and it is shared by the SOS and accompanying
         * status.
         */
        private const val INACTIVE = "inactive"
        private const val ACCOMPANYING_TOKEN = "accompanying_token"
        private const val ACCOMPANYING_FREQUENCY = "accompanying_frequency"
        private const val WIDGET_ACCOMPANYING_FREQUENCY =
            "widget_accompanying_frequency"
        private const val ACCOMPANYING_FREQUENCY_AFTER =
            "accompanying_frequency_after"
        private const val WIDGET_ACCOMPANYING_FREQUENCY_AFTER =
            "widget_accompanying_frequency_after"
        private const val ACCOMPANYING_DURATION = "accompanying_duration"
        private const val WIDGET_ACCOMPANYING_DURATION =
            "widget_accompanying_duration"
        private const val ACCOMPANYING_END_COUNTER = "accompanying_end_counter"
        private const val WIDGET_ACCOMPANYING_END_COUNTER =
            "widget_accompanying_end_counter"
        private const val ACCOMPANYING_END_DATE = "end_date_accompany"
        private const val WIDGET_ACCOMPANYING_END_DATE =
            "widget_end_date_accompany"
        private const val ACCOMPANYING_END_TRACKING_DATE =
            "end_tracking_date_accompany"
        private const val ACCOMPANYING_MODE = "accompanying_mode"
        private const val ACCOMPANYING_IS_DEFAULT_TIMER =
            "accompanying_is_default_timer"
        private const val EXTEND_TIME = "extend_time"
        private const val WIDGET_EXTEND_TIME = "widget_extend_time"
        private const val WIDGET_ACCOMPANYING_TIMER =
            "widget_accompanying_timer"
        private const val WIDGET_ACCOMPANYING_END_TRACKING_DATE =
            "widget_end_tracking_date_accompany"
        const val WEB_VIEW_FAILED_TO_LOAD = "WEB_VIEW_FAILED_TO_LOAD"
        const val COUNTRY_LOGIN = "country_login"
        private const val GUARDIAN = "guardian"
        private const val GUARDIAN_SOS_TOKEN = "sosToken"
        private const val PUSH_NOTIFICATION = "PUSH_NOTIFICATION"
        private const val GUARDIAN_SERVICE_NUMBER = "guardian_service_number"
        private const val DEEP_LINK = "deep_link"
        private const val FIRST_LOGIN_LOAD = "first_login_load"
        private const val READY_FOR_LOGIN = "ready_for_login"

        /**
         * UNDEFINED is also a default value rather than a key, and only guardianToken uses it.
         */
        private const val UNDEFINED = "undefined"
        private const val WIDGET_ACCOMPANYING_MIN_TIMER_MINUTES =
            "widget_accompanying_min_timer_minutes"
        private const val WIDGET_ACCOMPANYING_MAX_TIMER_MINUTES =
            "widget_accompanying_max_timer_minutes"
        private const val REMINDER_SOS = "reminder_sos"
        private const val UNPROTECTED_RETRY_COUNTER = "UnprotectedRetryCounter"
        private const val UNPROTECTED_TOKENS = "UnprotectedTokens"
        private const val UNPROTECTED_GEOFENCES = "UnprotectedGeofences"
        private const val UNPROTECTED_IDS = "UnprotectedIds"
        private const val UNPROTECTED_RECEIVED_TOKEN =
            "UnprotectedReceivedToken"
        private const val UNPROTECTED_RECEIVED_EVENT =
            "UnprotectedReceivedEvent"
        private const val REBOOT_ASKED = "RebootAsked"
        /**
         * This key holds the String "true" or "false", never a Boolean; see migrationEnded.
         */
        private const val MIGRATION_ENDED = "migration_ended"
        private const val LITE_MODE = "lite_mode"
        private const val REACT_VERSION = "ReactVersion"
        private const val RECOVERING_CREDENTIALS = "recovering_credentials"
        /**
         * These two keys are read only through getSipStreamingTicket.
         */
        private const val SIP_STREAMING_TICKET_DEVICE_LABEL = "sip_streaming_ticket_device_label"
        private const val SIP_STREAMING_TICKET_JSON = "sip_streaming_ticket_json"
    }
}
