package app.ranges

import kotlin.ranges.ClosedFloatingPointRange
import kotlin.ranges.ClosedRange
import kotlin.ranges.OpenEndRange

/**
 * Returns a closed range from this value to the specified [that] value.
 */
public operator fun <T : Comparable<T>> T.rangeTo(that: T): ClosedRange<T> = kotlin.ranges.ComparableRange(this, that)

/**
 * Returns a range from this value up to but excluding the specified [that] value.
 */
@SinceKotlin("1.9")
@WasExperimental(ExperimentalStdlibApi::class)
public operator fun <T : Comparable<T>> T.rangeUntil(that: T): OpenEndRange<T> = kotlin.ranges.ComparableOpenEndRange(this, that)

/**
 * Returns a closed range from this value to the specified [that] value.
 */
@SinceKotlin("1.1")
public operator fun Double.rangeTo(that: Double): ClosedFloatingPointRange<Double> = ClosedDoubleRange(this, that)
/**
 * Returns a range from this value up to but excluding the specified [that] value.
 */
@SinceKotlin("1.9")
@WasExperimental(ExperimentalStdlibApi::class)
public operator fun Double.rangeUntil(that: Double): OpenEndRange<Double> = OpenEndDoubleRange(this, that)

/**
 * Returns a closed range from this value to the specified [that] value.
 */
@SinceKotlin("1.1")
public operator fun Float.rangeTo(that: Float): ClosedFloatingPointRange<Float> = ClosedFloatRange(this, that)
/**
 * Returns a range from this value up to but excluding the specified [that] value.
 */
@SinceKotlin("1.9")
@WasExperimental(ExperimentalStdlibApi::class)
public operator fun Float.rangeUntil(that: Float): OpenEndRange<Float> = OpenEndFloatRange(this, that)

/** Throws an [IllegalArgumentException] when the given step is not positive. */
public fun checkStepIsPositive(isPositive: Boolean, step: Number) {
    // The caller decides positivity, so this one check serves every numeric step type.
    if (!isPositive)
        // For example, a step of -2 gives "Step must be positive, was: -2.".
        throw IllegalArgumentException("Step must be positive, was: $step.")
}
