/*
 * Pairs a run of locations with the index where that run starts in the list it was taken from.
 */
package com.dortelor.sdk.eventtimeline.timelines.creators

import android.location.Location

internal data class LocationChain(val originalStartIndex: Int, val locations: List<Location>) {
    override fun toString(): String =
        "Chain(originalStartIndex=$originalStartIndex, locations=$locations)"
}
