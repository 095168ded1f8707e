package com.dortelor.sdk.eventtimeline.timelines.creators

import android.location.Location
import kotlin.math.abs

/**
 * Filters out potential outliers from a list of [Location] points.
 *
 * Takes a list of [Location]s as input and returns a list of [Location]s with potential
 * outliers removed.
 */
class LocationOutlierFilter {

    companion object {
        /**
         * 83.33 m/s is about 300 km/h; any faster hop between two fixes counts as implausible.
         */
        private const val maxSpeedMps = 83.33
    }

    /**
     * @return true if the speed to reach the second location is at most some maximum
     */
    private fun isPlausibleSpeed(loc1: Location, loc2: Location): Boolean {
        // Floating division keeps fractional seconds, so 1999 ms gives 1.999. Fixes with identical
        // times give 0, the division yields infinity or NaN, and such a pair is never plausible.
        val dtSeconds = abs(loc1.time - loc2.time) / 1000.0
        // Example: 500 m over 10 s is 50 m/s, plausible; 1000 m over 10 s is 100 m/s, not.
        return (loc1.distanceTo(loc2) / dtSeconds) <= maxSpeedMps
    }

    /**
     * Filter outliers from the given list of [Location]s.
     *
     * @param locations The locations to filter.
     * @return An filtered list of locations.
     */
    fun filterOutliers(locations: List<Location>): List<Location> {
        if (locations.isEmpty()) {
            return locations
        }

        // For each location, count a vote for every other location from which it can be
        // reached at a plausible speed.
        val votes = IntArray(locations.size)
        // Quadratic in the list size. A point skips only itself by identity, so an equal but
        // distinct copy still votes for it.
        for (i in locations.indices) {
            for (loc in locations) {
                if (loc !== locations[i] && isPlausibleSpeed(loc, locations[i])) {
                    votes[i]++
                }
            }
        }

        // Find the longest chain of consecutive locations having the maximum number of votes.
        val maxVotes = votes.maxOrNull() ?: return emptyList()

        var startOffset = 0
        var maxLength = 0
        val chainMap = HashMap<Int, Int>()
        val votesStart = 0
        var chainStartIndex = votesStart
        // chainMap maps the start index of each run of max-vote points to that run's length. At
        // least one run exists because maxVotes comes from votes.
        for (i in locations.indices) {
            if (votes[i] == maxVotes) {
                maxLength++
                chainMap[chainStartIndex] = maxLength
            } else {
                chainStartIndex = i + 1
                maxLength = 0
            }
        }

        var maxLength2 = 0
        for (v in chainMap.values) {
            if (v > maxLength2) {
                maxLength2 = v
            }
        }
        // Ties for the longest run resolve to whichever start the HashMap iterates first.
        val longestChainMap = LinkedHashMap<Int, Int>()
        for ((key, value) in chainMap) {
            if (value == maxLength2) {
                longestChainMap[key] = value
            }
        }
        val startOffsets = longestChainMap.keys
        if (startOffsets.isEmpty()) {
            return emptyList()
        }
        startOffset = startOffsets.first()

        val chain = LocationChain(
            startOffset,
            ArrayList(locations.subList(startOffset, startOffset + maxLength2))
        )

        // Add new points at the end of the chain, skipping points that are more likely to be
        // outliers.
        val newEndArr = ArrayList(chain.locations)
        val newEnd = chain.originalStartIndex + chain.locations.size
        for (i in newEnd until locations.size) {
            val loc = locations[i]
            // Speed is checked against the last kept point, not the raw neighbour, so skipped
            // points never anchor later ones.
            val existingLoc = newEndArr.last()
            if (isPlausibleSpeed(existingLoc, loc)) {
                val nextLoc = if (i > 0) locations[i - 1] else null
                if (nextLoc != null) {
                    val dPrev = existingLoc.distanceTo(loc)
                    val dNext = nextLoc.distanceTo(loc).toInt()
                    // A plausible point is still dropped when the raw previous point was itself
                    // dropped, is no farther away and reaches it plausibly. dNext is truncated to
                    // whole metres, so 10.4 m against 10.9 m counts as no farther.
                    if (dPrev >= dNext && nextLoc !== existingLoc
                        && isPlausibleSpeed(nextLoc, loc)
                    ) {
                        continue
                    }
                }
                newEndArr.add(loc)
            }
        }

        // Add new points at the start of the chain, skipping points that are more likely to be
        // outliers.
        val newStart = LocationChain(chain.originalStartIndex, newEndArr)
        val newStartArr = ArrayList(newStart.locations)
        // Walks backwards from just before the chain, checking against the current first kept
        // point, with the same rule mirrored onto the raw following point.
        for (i in newStart.originalStartIndex - 1 downTo 0) {
            val loc = locations[i]
            val existingLoc = newStartArr.first()
            if (isPlausibleSpeed(existingLoc, loc)) {
                val nextLoc = if (i < locations.size - 1) locations[i + 1] else null
                if (nextLoc != null) {
                    val dNext = nextLoc.distanceTo(loc).toInt()
                    val dPrev = existingLoc.distanceTo(loc)
                    if (dPrev >= dNext && nextLoc !== existingLoc
                        && isPlausibleSpeed(nextLoc, loc)
                    ) {
                        continue
                    }
                }
                newStartArr.add(0, loc)
            }
        }

        // Kept points stay in input order.
        return newStartArr
    }
}
