/*
 * Exposes InterpolatedWaypointsProvider's behaviour under another type and adds or overrides
 * nothing.
 */
package com.dortelor.sdk.eventtimeline.timelines.providers.waypoint

internal class RangeWaypointsProvider(
    adjacentWaypointsProvider: AdjacentWaypointsProvider,
    waypointInterpolator: WaypointInterpolator
) :
    InterpolatedWaypointsProvider(adjacentWaypointsProvider, waypointInterpolator)
