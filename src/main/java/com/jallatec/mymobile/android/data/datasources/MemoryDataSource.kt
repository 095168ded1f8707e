/*
 * Declares a flat set of mutable app-wide values: destination mode, SOS, accompanying and its
 * widget copy, guardian, migration, unprotected-home events, lite mode and login readiness. Every
 * member is a read-write property except getSipStreamingTicket, so each implementation decides how
 * each value is kept. Collection-like values such as unprotectedIds, unprotectedTokens and
 * unprotectedGeofences are typed as String, so callers must encode and decode their contents
 * themselves.
 */
package com.jallatec.mymobile.android.data.datasources

interface MemoryDataSource {
    var isDestinationModeActive: Boolean
    var isAutocompletingDestinationMode: Boolean
    var destinationLocation: String
    var sosStatus: String
    var isSosActivated: Boolean
    /**
     * sosTimeStamp is a Long, while reminderSOSMillis is a String, so the reminder value has to be
     * parsed before any arithmetic.
     */
    var sosTimeStamp: Long
    var reminderSOSMillis: String
    var sosProtocolTime: Int
    var isAccompanyingActivated: Boolean
    var guardian: Boolean
    var guardianToken: String
    var guardianServiceNumber: String
    var deepLink: String
    var isFirstLoginLoad: Boolean
    var isReadyForLogin: Boolean
    var accompanyingToken: String
    /**
     * Durations, frequencies and counters here are Ints, while the end dates and the extended time
     * are Longs. The widget fields below keep their own copies with the same split.
     */
    var accompanyingDuration: Int
    var accompanyingExtendedTime: Long
    var accompanyingStatus: String
    var accompanyingMode: Int
    var accompanyingFrequency: Int
    var accompanyingFrequencyAfter: Int
    var accompanyingEndDate: Long
    var accompanyingEndTrackingDate: Long
    var accompanyingEndCounter: Int
    var isWebViewFailedToLoad: Boolean
    var isWidgetAccompanyingActivated: Boolean
    var widgetAccompanyingFrequency: Int
    var widgetAccompanyingFrequencyAfter: Int
    var widgetAccompanyingDuration: Int
    var widgetAccompanyingEndDate: Long
    var widgetAccompanyingEndTrackingDate: Long
    var widgetAccompanyingEndCounter: Int
    var widgetAccompanyingTimerMillis: Long
    /**
     * These bounds are in minutes, while widgetAccompanyingTimerMillis is in milliseconds, so
     * convert one of them before comparing, for example 5 minutes to 300000 ms.
     */
    var widgetAccompanyingMinTimerMinutes: Int
    var widgetAccompanyingMaxTimerMinutes: Int
    var widgetExtendTime: Long
    var accompanyingIsDefaultTimer: Boolean
    var numInst: String
    var reactVersion: String
    /**
     * This is a plain Int retry counter, and it is reset only by whoever writes the property.
     */
    var retrySendingUnprotectedHomeEventCounter: Int
    var guid: String
    var migrationEnded: Boolean
    var unprotectedEventToSend: String
    var unprotectedTokenToSend: String
    var unprotectedIds: String
    var unprotectedTokens: String
    var unprotectedGeofences: String
    var isTemporalFullMode: Boolean
    var isLiteMode: Boolean
    var pushNotification: String
    var countryLogin: String
    var isMigratingCredentials: Boolean
    var isLiteWebCrash: Boolean
    var isRebootAsked: Boolean

    /** The last SIP streaming ticket kept for the dev tools: device label to ticket JSON. */
    fun getSipStreamingTicket(): Pair<String, String>
}
