/*
 * Exposes InterpolatedWaypointsProvider's range selection under its own type and changes none of
 * its behaviour.
 */
package com.dortelor.sdk.eventtimeline.timelines.providers.waypoint

internal class BoundaryWaypointsProvider(
    adjacentWaypointsProvider: AdjacentWaypointsProvider,
    waypointInterpolator: WaypointInterpolator
) :
    InterpolatedWaypointsProvider(adjacentWaypointsProvider, waypointInterpolator)
