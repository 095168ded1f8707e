/*
 * Builds the list of safety scores for a span of time by asking the calculators held in
 * SafetyScoreCalculators for individual scores, then deriving an overall score from those results.
 * calculate wraps the waypoint count and the span length in DurationScoreThresholds. Each gate
 * that passes runs one of the static add helpers, and every helper appends to the same list. The
 * overall step then reads the configured weights for the transport type. It passes them, with the
 * collected scores, to OverallSafetyScoreCalculator, and a non-null result goes last in the list.
 */
package com.dortelor.sdk.eventtimeline.timelines.creators.scorecalculator;

import com.dortelor.core.model.thrift.OverallSafetyScoreWeights;
import com.dortelor.sdk.InjectUsing;
import com.dortelor.sdk.configuration.ConfigurationManager;
import com.dortelor.sdk.eventtimeline.timelines.creators.SafetyScore;
import com.dortelor.sdk.eventtimeline.timelines.creators.TransportChangeType;
import com.dortelor.sdk.eventtimeline.timelines.creators.scorecalculator.overall.OverallSafetyScoreCalculator;
import com.dortelor.sdk.eventtimeline.timelines.stores.entries.TransportWaypoint;
import com.dortelor.sdk.util.NullUtils;

import java.util.ArrayList;
import java.util.List;

@InjectUsing(componentName = "SafetyScoresCalculator")
public class SafetyScoresCalculator {

    /**
     * Substituted for any weight field that is null in configured weights, which makes that
     * component count at weight 1.0.
     */
    public static final double DEFAULT_WEIGHT = 1.0;

    private final SafetyScoreCalculators scoreSources;
    private final OverallSafetyScoreCalculator overallCalculator;
    private final ConfigurationManager configurationManager;

    public SafetyScoresCalculator(
            SafetyScoreCalculators scoreSources , OverallSafetyScoreCalculator overallCalculator , ConfigurationManager configurationManager) {
        this.scoreSources = scoreSources;
        this.overallCalculator = overallCalculator;
        this.configurationManager = configurationManager;
    }


    /**
     * There is no null check here, so the list receives the timeline calculator's return value as
     * it is.
     */
    public static void addTimelineScore(
            SafetyScoresCalculator safetyScoresCalculator, List waypoints, String ownerId, long startTime, long endTime, List scores) {
        scores.add(safetyScoresCalculator.scoreSources.getCwmCalculator().calculate(waypoints, ownerId, startTime, endTime));
    }

    /**
     * Appends every score the harsh-scores calculator returns, in that calculator's order, so this
     * helper can add zero or several entries.
     */
    public static void addTransportScores(
            SafetyScoresCalculator safetyScoresCalculator, String ownerId, long startTime, long endTime, TransportChangeType transportChangeType, List scores) {
        scores.addAll(safetyScoresCalculator.scoreSources.getHarshScoresCalculator().calculateScores(ownerId, startTime, endTime, transportChangeType));
    }

    /**
     * When the legal calculator returns null, the score is simply left out of the list.
     */
    public static void addCompoundScore(
            SafetyScoresCalculator safetyScoresCalculator, String ownerId, List mSelectedWaypoints, List scores) {
        SafetyScore safetyScore = safetyScoresCalculator.scoreSources.getLegalCalculator().calculateScore(ownerId, mSelectedWaypoints);
        if (safetyScore != null) {
            scores.add(safetyScore);
        }
    }

    public static void addDistanceScore(
            SafetyScoresCalculator safetyScoresCalculator, String ownerId, long startTime, long endTime, List scores) {
        SafetyScore safetyScore = safetyScoresCalculator.scoreSources.getFocusCalculator().calculate(ownerId, startTime, endTime);
        if (safetyScore != null) {
            scores.add(safetyScore);
        }
    }

    public static void addTransportScore(
            SafetyScoresCalculator safetyScoresCalculator, String ownerId, long startTime, long endTime, TransportChangeType transportChangeType, List scores) {
        SafetyScore safetyScore = safetyScoresCalculator.scoreSources.getSmoothCalculator().calculate(ownerId, startTime, endTime, transportChangeType);
        if (safetyScore != null) {
            scores.add(safetyScore);
        }
    }

    /**
     * Calculates the safety scores that the waypoint count and the duration allow, followed by the overall score.
     */
    public List<SafetyScore> calculate(String ownerId, int startWaypointCount, long startTime, long endTime,
                                       List<TransportWaypoint> waypointsSelected, TransportChangeType stationaryTransport) {

        List<SafetyScore> safetyScores = new ArrayList<>();

        // The duration is endTime - startTime; for example, start 1000 and end 121000 give 120000
        // ms, which passes every gate when the waypoint count is at least 200.
        DurationScoreThresholds durationScoreThresholds = DurationScoreThresholds.create(startWaypointCount, endTime - startTime);

        // The gates run in this order, so the list holds harsh scores, then smooth, focus,
        // timeline and legal, before the overall score.
        durationScoreThresholds.runIfTwoMinutes(
                () -> addTransportScores(this, ownerId, startTime, endTime, stationaryTransport, safetyScores));

        durationScoreThresholds.runIfTwoMinutesL(
                () -> addTransportScore(this, ownerId, startTime, endTime, stationaryTransport, safetyScores));

        durationScoreThresholds.runIfOneMinuteK(
                () -> addDistanceScore(this, ownerId, startTime, endTime, safetyScores));

        durationScoreThresholds.runIfOneMinute(
                () -> addTimelineScore(this, waypointsSelected, ownerId, startTime, endTime, safetyScores));

        durationScoreThresholds.runIfShortDuration(
                () -> addCompoundScore(this, ownerId, waypointsSelected, safetyScores));

        // calculate overall safety score
        boolean isMotorcycle = stationaryTransport == TransportChangeType.TRANSPORT_MOTORCYCLE;
        // The configuration lookup takes a byte flag: 1 for TRANSPORT_MOTORCYCLE and 0 for any
        // other transport type, including null.
        OverallSafetyScoreWeights weights = configurationManager.getOverallSafetyScoreWeights((byte) (isMotorcycle ? 1 : 0));
        // DEFAULT is used only when no weights are configured. If weights exist, each missing
        // field falls back to DEFAULT_WEIGHT.
        OverallSafetyScoreCalculator.SafetyScoreWeights scoreWeights = OverallSafetyScoreCalculator.DefaultSafetyScoreWeights.DEFAULT;
        if (weights != null) {
            // Fields are passed by position in the order smooth, focus, legal, callWhileMoving;
            // reordering these lines would silently swap the weights.
            scoreWeights = new OverallSafetyScoreCalculator.SafetyScoreWeights(
                    NullUtils.orDefault(weights.smooth, Double.valueOf(DEFAULT_WEIGHT)).doubleValue(),
                    NullUtils.orDefault(weights.focus, Double.valueOf(DEFAULT_WEIGHT)).doubleValue(),
                    NullUtils.orDefault(weights.legal, Double.valueOf(DEFAULT_WEIGHT)).doubleValue(),
                    NullUtils.orDefault(weights.callWhileMoving, Double.valueOf(DEFAULT_WEIGHT)).doubleValue());
        }

        // The overall calculator sees only the scores gathered above; if no gate passed, it
        // receives an empty list.
        SafetyScore overallScore = overallCalculator.calculate(ownerId, scoreWeights, safetyScores);
        if (overallScore != null) {
            // Appended after the calculation, so the overall score is never among its own inputs.
            safetyScores.add(overallScore);
        }

        // The list can come back empty when no gate passed and the overall calculator returned
        // null.
        return safetyScores;
    }

}
