/*
 * Checks that the overall score is a weighted mean under the default weights, using only the
 * present score types that carry a weight; types without weight neither add to the sum nor to the
 * divisor.
 */
package com.dortelor.sdk.eventtimeline.timelines.creators.scorecalculator.overall

import com.dortelor.sdk.eventtimeline.timelines.creators.SafetyScore
import com.dortelor.sdk.eventtimeline.timelines.creators.SafetyScoreType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class OverallSafetyScoreCalculatorTest {

    private val calculator = OverallSafetyScoreCalculator()
    private val weights = OverallSafetyScoreCalculator.DefaultSafetyScoreWeights.DEFAULT

    @Test
    fun overallIsTheWeightedMeanOfThePresentTypesWithZeroWeightsAndOtherTypesLeftOut() {
        val scores = listOf(
            SafetyScore("t1", SafetyScoreType.SMOOTH, 0.8),
            SafetyScore("t1", SafetyScoreType.LEGAL, 0.6),
            SafetyScore("t1", SafetyScoreType.FOCUS, 0.0),
            SafetyScore("t1", SafetyScoreType.HARSH_BRAKING, 0.0),
        )

        val overall = calculator.calculate("t1", weights, scores)!!

        assertEquals(SafetyScoreType.OVERALL, overall.type)
        // The expectation fits SMOOTH 0.8 with weight 0.2 giving 0.16 and LEGAL 0.6 with weight
        // 0.4 giving 0.24, over a total weight of 0.6, so about 0.667; the zero FOCUS and
        // HARSH_BRAKING scores do not pull it down.
        assertEquals(0.16 / 0.6 + 0.24 / 0.6, overall.value, 1e-9)
    }

    @Test
    fun noWeightedScoreGivesNoOverall() {
        // FOCUS alone contributes no weight, so nothing is left to average and null is expected
        // instead of a score.
        assertNull(calculator.calculate("t1", weights, listOf(SafetyScore("t1", SafetyScoreType.FOCUS, 0.9))))
    }
}
