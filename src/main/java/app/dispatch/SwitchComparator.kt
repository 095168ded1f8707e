@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch

import android.location.Location
import android.util.Size

import androidx.camera.core.impl.Config
import androidx.camera.core.impl.OptionsBundle
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.o_2
import androidx.compose.ui.node.LayoutNode

import com.dslplatform.json.processor.AttributeInfo
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence
import com.dortelor.core.model.thrift.B1
import com.dortelor.core.model.thrift.h0_2
import com.dortelor.sdk.eventtimeline.timelines.stores.entries.p_2
import com.dortelor.sdk.eventtimeline.timelines.stores.entries.t_2
import com.dortelor.sdk.eventtimeline.transportsessionrecorder.api.TransportSession

import java.io.File
import java.util.Comparator

import kotlin.Pair

import spans.Span

/**
 * Comparator whose ordering is selected by [kind].
 */
class SwitchComparator(val kind: Int) : Comparator<Any?> {
    /**
     * kind picks the ordering, and any kind not matched below falls through to the comparison at
     * the end.
     */
    override fun compare(a: Any?, b: Any?): Int {

        when (kind) {
            0 -> {
                // The same reference or both null compare equal, and a single null sorts first.
                // Bytes compare signed, so -128 sorts before 127. On a shared prefix the shorter
                // array wins: [1,2] before [1,2,3].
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
                val lhsSize = a as Size
                val rhsSize = b as Size
                // Compares by area in Long so large products do not overflow Int: 1920x1080 =
                // 2073600 against 1280x720 = 921600 gives 1.
                return java.lang.Long.signum((lhsSize.width.toLong() * lhsSize.height) -
                        (rhsSize.width.toLong() * rhsSize.height))
            }
            2 -> {
                val option1 = a as Config.Option<*>
                val option2 = b as Config.Option<*>
                OptionsBundle.a
                return option1.id.compareTo(option2.id)
            }
            3 -> {
                val keyInfo = a as o_2
                val other = b as o_2
                val a = ComposerKt.a
                return keyInfo.b.compareTo(other.b)
            }
            4 -> {
                val lhs = a as LayoutNode
                val rhs = b as LayoutNode
                // zIndex decides first, and placeOrder only breaks ties.
                return if (lhs.measurePassDelegate.zIndex == rhs.measurePassDelegate.zIndex) {
                    lhs.placeOrder.compareTo(rhs.placeOrder)
                } else {
                    lhs.measurePassDelegate.zIndex.compareTo(rhs.measurePassDelegate.zIndex)
                }
            }
            5 -> {
                val lhs = a as Pair<*, *>
                val rhs = b as Pair<*, *>
                // Orders pairs by second minus first: (2,5) with 3 comes before (1,10) with 9.
                return ((lhs.second as Number).toInt() - (lhs.first as Number).toInt()) -
                        ((rhs.second as Number).toInt() - (rhs.first as Number).toInt())
            }
            6 -> {
                val rangeA = a as String
                val rangeB = b as String
                // Compares the integer before the first ':', numerically: "10:20" against "3:5"
                // gives 7. Non-numeric prefixes throw NumberFormatException.
                return rangeA.split(":").toTypedArray()[0].toInt() -
                        rangeB.split(":").toTypedArray()[0].toInt()
            }
            7 -> {
                val a1 = a as ByteArray
                val a2 = b as ByteArray
                androidx.core.provider.d_2.a
                // Unlike kind 0, length decides first, so a shorter array always sorts first
                // whatever its bytes.
                if (a1.size != a2.size) {
                    return a1.size - a2.size
                }
                for (i in a1.indices) {
                    if (a1[i] != a2[i]) {
                        return a1[i] - a2[i]
                    }
                }
                return 0
            }
            8 -> {
                val r1 = a as Span
                val r2 = b as Span
                // Ascending by start. On equal starts the larger end comes first, so (0,10)
                // precedes (0,4).
                return if (r1.start < r2.start) {
                    -1
                } else if (r1.start > r2.start) {
                    1
                } else {
                    Integer.compare(r2.end, r1.end)
                }
            }
            9 -> {
                val holderInfo1 = a as AttributeInfo
                val holderInfo2 = b as AttributeInfo

                // An index of -1 sorts after any set index.
                return if (holderInfo2.index == -1) {
                    -1
                } else if (holderInfo1.index == -1) {
                    1
                } else {
                    holderInfo1.index - holderInfo2.index
                }
            }
            10 -> {
                return (a as Double).compareTo(b as Double)
            }
            11 -> {
                val lhsFile = a as File
                val rhsFile = b as File
                return CrashlyticsReportPersistence.c(lhsFile, rhsFile)
            }
            12 -> {
                val f1 = a as File
                val f2 = b as File
                return CrashlyticsReportPersistence.a(f1, f2)
            }
            13 -> {
                val a = a as Short
                val b = b as Short
                return java.lang.Short.compare(a, b)
            }
            14 -> {
                val lhsLocation = a as Location
                val rhsLocation = b as Location
                com.dortelor.sdk.crashdetection.b_2.l
                return java.lang.Long.compare(lhsLocation.time, rhsLocation.time)
            }
            15 -> {
                val entryA = a as p_2
                val entryB = b as p_2
                // Kind 15 is descending by f and kind 16 ascending by e.
                return java.lang.Long.compare(entryB.f(), entryA.f())
            }
            16 -> {
                val entryA = a as p_2
                val entryB = b as p_2
                return java.lang.Long.compare(entryA.e(), entryB.e())
            }
            17 -> {
                val wpLeft = a as t_2
                val wpRight = b as t_2
                return java.lang.Long.compare(wpLeft.j(), wpRight.j())
            }
            18 -> {
                val lhs = a as TransportSession
                val rhs = b as TransportSession
                com.dortelor.sdk.eventtimeline.transportsessionrecorder.d_2.l
                return lhs.startDate.epochTime.minus(rhs.startDate.epochTime).toInt()
            }
            19 -> {
                val activity1 = a as com.dortelor.sdk.motionactivity.b_2.b_3
                val activity2 = b as com.dortelor.sdk.motionactivity.b_2.b_3
                return java.lang.Long.compare(activity1.c(), activity2.c())
            }
            20 -> {
                val loc1 = a as Location
                val loc2 = b as Location
                com.dortelor.sdk.movingstate.d_2.m
                // Accuracy is truncated to whole units before subtracting, so 3.2 and 3.9 compare
                // equal.
                return loc1.accuracy.toInt() - loc2.accuracy.toInt()
            }
            21 -> {
                val one = a as B1
                val two = b as B1
                return java.lang.Long.compare(one.b, two.b)
            }
            22 -> {
                val l1 = a as Location
                val l2 = b as Location
                return java.lang.Long.compare(l1.time, l2.time)
            }
            23 -> {
                val model1 = a as com.dortelor.sdk.ondevice.b_2
                val model2 = b as com.dortelor.sdk.ondevice.b_2
                return model1.c().compareTo(model2.c())
            }
            24 -> {
                val av1 = a as h0_2
                val av2 = b as h0_2
                com.dortelor.sdk.payload.creation.k_2.g
                // Descending: av2 is compared first.
                return java.lang.Long.compare(av2.a, av1.a)
            }
        }
        // Fallthrough ordering, descending by h.
        val t1 = a as com.dortelor.sdk.semantictime.a_2
        val t2 = b as com.dortelor.sdk.semantictime.a_2
        return t2.h() - t1.h()
    }
}
