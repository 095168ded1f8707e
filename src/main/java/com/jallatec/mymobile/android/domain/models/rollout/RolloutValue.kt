/*
 * Holds one rollout setting as text, number or boolean; only the numeric case converts to Double,
 * Int or Long, and the other cases give null.
 */
package com.jallatec.mymobile.android.domain.models.rollout

sealed class RolloutValue {
    data class Text(val value: String) : RolloutValue()
    data class Numeric(val value: Number) : RolloutValue()
    data class Bool(val value: Boolean) : RolloutValue()

    fun toDoubleOrNull(): Double? = (this as? Numeric)?.value?.toDouble()
    /**
     * Number.toInt truncates, so Numeric(2.9) yields 2.
     */
    fun toIntOrNull(): Int? = (this as? Numeric)?.value?.toInt()
    fun toLongOrNull(): Long? = (this as? Numeric)?.value?.toLong()
}
