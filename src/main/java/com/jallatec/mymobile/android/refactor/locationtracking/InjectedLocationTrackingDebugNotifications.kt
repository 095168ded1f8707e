package com.jallatec.mymobile.android.refactor.locationtracking

/**
 * Marker class with no members.
 */
abstract class InjectedLocationTrackingDebugNotifications
