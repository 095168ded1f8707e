/*
 * Marker subtype of the event id that adds no members.
 */
package com.cysatro.android.statisticslogger.definitions

interface ElkSingleEventIdModel : ElkEventIdModel
