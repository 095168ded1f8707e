/*
 * Declares a flat set of mutable properties and no methods, so callers read and overwrite each
 * value directly. The values fall into app mode flags, credential migration state, guardian and
 * SOS status, unprotected-home data kept as strings with a retry counter, destination mode, and
 * two parallel accompanying sets. One set is plain and one is widget-prefixed, and each has
 * counter, frequency, duration and end-date fields.
 */
package com.jallatec.mymobile.android.data.datasources.memory

interface MemoryDataSource {
    var reactVersion: String
    var isRebootAsked: Boolean
    var isLiteMode: Boolean
    var isLiteWebCrash: Boolean
    var isWebViewFailedToLoad: Boolean
    var guid: String
    var pushNotification: String
    var isMigratingCredentials: Boolean
    var migrationEnded: Boolean
    var guardian: Boolean
    var guardianToken: String
    var guardianServiceNumber: String
    var destinationLocation: String
    var isSosActivated: Boolean
    var sosStatus: String
    var sosProtocolTime: Int
    var unprotectedEventToSend: String
    var unprotectedIds: String
    var unprotectedTokens: String
    var unprotectedTokenToSend: String
    var unprotectedGeofences: String
    var retrySendingUnprotectedHomeEventCounter: Int
    var isAutocompletingDestinationMode: Boolean
    var countryLogin: String
    var numInst: String
    var isAccompanyingActivated: Boolean
    var isWidgetAccompanyingActivated: Boolean
    var accompanyingStatus: String
    var accompanyingEndCounter: Int
    /**
     * Dates and timestamps here are Long values, while counters, durations and frequencies are
     * Int; this interface does not fix their units.
     */
    var accompanyingEndTrackingDate: Long
    var accompanyingFrequency: Int
    var widgetAccompanyingEndCounter: Int
    var widgetAccompanyingEndTrackingDate: Long
    var widgetAccompanyingFrequency: Int
    var widgetAccompanyingMinTimerMinutes: Int
    var widgetAccompanyingMaxTimerMinutes: Int
    var widgetAccompanyingTimerMillis: Long
    var accompanyingMode: Int
    var accompanyingIsDefaultTimer: Boolean
    var accompanyingDuration: Int
    var accompanyingExtendedTime: Long
    var accompanyingEndDate: Long
    var widgetAccompanyingEndDate: Long
    var widgetAccompanyingDuration: Int
    var widgetExtendTime: Long
    var accompanyingFrequencyAfter: Int
    var widgetAccompanyingFrequencyAfter: Int
    var sosTimeStamp: Long
    var accompanyingToken: String
    var isTemporalFullMode: Boolean
    var isDestinationModeActive: Boolean
    /**
     * Typed as a String, unlike widgetAccompanyingTimerMillis, which is a Long, so callers must
     * parse it before using it as a number.
     */
    var reminderSOSMillis: String
}
