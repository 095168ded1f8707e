package com.dortelor.sdk.eventtimeline.timelines.providers.waypoint

import java.util.concurrent.TimeUnit

// Time span added before and after a waypoint range to find its boundary waypoints.
internal val windowMillis: Long = TimeUnit.SECONDS.toMillis(2)
