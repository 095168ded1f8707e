/*
 * Combines the per-category safety scores of one transport into a single OVERALL score by weighted
 * average. calculate pairs each SMOOTH, FOCUS, CALL_WHILE_MOVING or LEGAL score with its weight,
 * drops pairs whose weight is zero, and divides by the sum of the remaining weights. A missing or
 * unweighted category therefore does not lower the result. DefaultSafetyScoreWeights.DEFAULT
 * supplies the standard weights.
 */
package com.dortelor.sdk.eventtimeline.timelines.creators.scorecalculator.overall

import com.dortelor.sdk.eventtimeline.timelines.creators.SafetyScore
import com.dortelor.sdk.eventtimeline.timelines.creators.SafetyScoreType
import com.dortelor.sdk.eventtimeline.timelines.creators.scorecalculator.toScoreValue

internal class OverallSafetyScoreCalculator {
    open class SafetyScoreWeights(
        val smooth: Double,
        val focus: Double,
        val legal: Double,
        val callWhileMoving: Double,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Compares exact runtime classes, so a DefaultSafetyScoreWeights never equals a plain
            // SafetyScoreWeights, even when all four weights match.
            if (javaClass != other?.javaClass) return false
            other as SafetyScoreWeights
            return smooth == other.smooth &&
                focus == other.focus &&
                legal == other.legal &&
                callWhileMoving == other.callWhileMoving
        }

        override fun hashCode(): Int {
            var result = smooth.hashCode()
            result = 31 * result + focus.hashCode()
            result = 31 * result + legal.hashCode()
            result = 31 * result + callWhileMoving.hashCode()
            return result
        }
    }

    class DefaultSafetyScoreWeights(
        smooth: Double,
        focus: Double,
        legal: Double,
        callWhileMoving: Double
    ) : SafetyScoreWeights(smooth, focus, legal, callWhileMoving) {
        companion object {
            // Focus gets no weight, so it is left out of the overall score.
            @JvmField
            val DEFAULT = DefaultSafetyScoreWeights(
                smooth = 0.20,
                callWhileMoving = 0.40,
                legal = 0.40,
                focus = 0.0
            )
        }
    }

    fun calculate(
        transportId: String,
        weights: SafetyScoreWeights,
        scores: List<SafetyScore>
    ): SafetyScore? {
        // Score types other than the four weighted ones, such as OVERALL, are dropped. Duplicate
        // entries of one type each contribute, and their weights add to the total.
        val weightedScores = scores.mapNotNull {
            when (it.type) {
                SafetyScoreType.SMOOTH -> WeightedScore(it.value, weights.smooth)
                SafetyScoreType.FOCUS -> WeightedScore(it.value, weights.focus)
                SafetyScoreType.CALL_WHILE_MOVING -> WeightedScore(it.value, weights.callWhileMoving)
                SafetyScoreType.LEGAL -> WeightedScore(it.value, weights.legal)
                else -> null
            }
        }

        // Returns null instead of dividing by zero when no score carries weight, for example for
        // an empty list, or for one that holds only FOCUS under the default weights.
        val nonZeroScores = weightedScores.filter { it.weight != 0.0 }
        if (nonZeroScores.isEmpty()) {
            return null
        }

        val totalWeight = nonZeroScores.sumOf { it.weight }
        // Normalises by the weights actually present. With default weights, SMOOTH 0.8 and LEGAL
        // 0.6 and no call score give a total of 0.6 and 0.8*0.2/0.6 + 0.6*0.4/0.6 ≈ 0.667.
        val result = nonZeroScores.map { (it.value * it.weight / totalWeight) }.sum()
        return SafetyScore(
            transportId,
            SafetyScoreType.OVERALL,
            result.toScoreValue()
        )
    }

    private class WeightedScore(val value: Double, val weight: Double)
}
