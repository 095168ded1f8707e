/*
 * Declares an empty class with no members or behaviour.
 */
package com.dortelor.sdk.eventtimeline.timelines.providers.waypoint

internal class WaypointUtils
