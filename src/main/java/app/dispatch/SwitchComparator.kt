/*
 * Compares two values by a rule that kind selects: byte arrays lexicographically, sizes by area,
 * pairs by span, strings by leading number, doubles, shorts, and locations by time. Each branch
 * casts both arguments to its own type, so values of any other type throw ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch

import android.location.Location
import android.util.Size

import com.dortelor.sdk.eventtimeline.timelines.stores.entries.TransportWaypoint

import java.util.Comparator

import kotlin.Pair

/**
 * Comparator whose ordering is selected by [kind].
 */
class SwitchComparator(val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {

        when (kind) {
            0 -> {
                // Byte arrays compare lexicographically by signed value, and null sorts before any
                // array. A byte of 0x80 counts as -128, so it sorts before 0x01. When one array is
                // a prefix of the other, the shorter one comes first, so [1, 2] sorts before [1,
                // 2, 0].
                val array1 = a as ByteArray?
                val array2 = b as ByteArray?
                if (array1 === array2) {
                    return 0
                }
                if (array1 != null && array2 != null) {
                    val length1: Int = array1.size
                    val length2: Int = array2.size
                    for (i in 0 until kotlin.math.min(length1, length2)) {
                        val c1: Byte = array1[i]
                        val c2: Byte = array2[i]
                        if (c1 != c2) {
                            return c1 - c2
                        }
                    }
                    return length1 - length2
                }
                return if (array1 == null) -1 else 1
            }
            1 -> {
                // Areas are computed as Long so that width times height cannot overflow Int, and
                // signum reduces the difference to -1, 0 or 1.
                val lhsSize = a as Size
                val rhsSize = b as Size
                return java.lang.Long.signum((lhsSize.width.toLong() * lhsSize.height) -
                        (rhsSize.width.toLong() * rhsSize.height))
            }
            5 -> {
                // Pairs are ordered by second minus first, so (3, 10), with span 7, sorts after
                // (0, 5), with span 5. Both parts of each pair must be Numbers.
                val lhs = a as Pair<*, *>
                val rhs = b as Pair<*, *>
                return ((lhs.second as Number).toInt() - (lhs.first as Number).toInt()) -
                        ((rhs.second as Number).toInt() - (rhs.first as Number).toInt())
            }
            6 -> {
                // Only the integer before the first colon counts, so "10:20" against "9:30" gives
                // 1. A non-numeric prefix throws NumberFormatException.
                val rangeA = a as String
                val rangeB = b as String
                return rangeA.split(":").toTypedArray()[0].toInt() -
                        rangeB.split(":").toTypedArray()[0].toInt()
            }
            10 -> {
                return (a as Double).compareTo(b as Double)
            }
            13 -> {
                val a = a as Short
                val b = b as Short
                return java.lang.Short.compare(a, b)
            }
            22 -> {
                // The earlier fix time sorts first, and Long.compare returns the sign without
                // subtracting.
                val l1 = a as Location
                val l2 = b as Location
                return java.lang.Long.compare(l1.time, l2.time)
            }
        }
        // Fallthrough ordering (kind 17): the transport track's waypoints, ascending by time. The
        // shrunk group's other kinds ordered library internals (CameraX, Compose, Crashlytics,
        // DSL-JSON) and SDK entries this tree doesn't have.
        val wpLeft = a as TransportWaypoint
        val wpRight = b as TransportWaypoint
        return java.lang.Long.compare(wpLeft.time, wpRight.time)
    }
}
