/*
 * Gates callbacks on two values fixed at construction: a count and a duration in milliseconds.
 * Each runIf method runs its Runnable on the calling thread, and only when the count is at least
 * 200 and the duration reaches that method's threshold of one or two minutes. Otherwise the method
 * does nothing. The methods share no state beyond the two final fields, so they can be called in
 * any order and any number of times.
 */
package com.dortelor.sdk.eventtimeline.timelines.creators.scorecalculator;

import java.util.concurrent.TimeUnit;

public class DurationScoreThresholds {

    private final int count;
    /**
     * Elapsed time in milliseconds, compared against the millisecond constants below; the scores
     * calculator passes endTime minus startTime here.
     */
    private final long duration;

    public static final int MIN_SCORE_C = 200;
    public static final long SHORT_DURATION_MILLIS = TimeUnit.MINUTES.toMillis(1);

    // Duration thresholds
    public static final long ONE_MINUTE_MILLIS_I = TimeUnit.MINUTES.toMillis(1);
    /**
     * These thresholds equal 120000 ms; for example, a duration of 90000 ms passes the one-minute
     * gates but not the two-minute ones.
     */
    public static final long TWO_MINUTES_MILLIS_J = TimeUnit.MINUTES.toMillis(2);
    public static final int MIN_SCORE_D = 200;
    public static final long ONE_MINUTE_MILLIS_K = TimeUnit.MINUTES.toMillis(1);
    public static final long TWO_MINUTES_MILLIS_L = TimeUnit.MINUTES.toMillis(2);
    public static final int MIN_SCORE_E = 200;
    public static final int MIN_SCORE_F = 200;
    public static final int MIN_SCORE_G = 200;


    /**
     * Private, so instances come only from create.
     */
    private DurationScoreThresholds(int count, long duration) {
        this.count = count;
        this.duration = duration;
    }

    public static DurationScoreThresholds create(int count, long duration) {
        return new DurationScoreThresholds(count, duration);
    }

    /**
     * Duration threshold J
     */
    public final void runIfTwoMinutes(Runnable runnable) {
        // Both bounds are inclusive: a count of 200 with exactly 120000 ms runs the callback,
        // while a count of 199 never does, whatever the duration.
        if (count >= MIN_SCORE_E && duration >= TWO_MINUTES_MILLIS_J) {
            runnable.run();
        }
    }

    /**
     * Duration threshold K
     */
    public final void runIfOneMinuteK(Runnable runnable) {
        if (count >= MIN_SCORE_F && duration >= ONE_MINUTE_MILLIS_K) {
            runnable.run();
        }
    }

    /**
     * Duration threshold I
     */
    public final void runIfOneMinute(Runnable runnable) {
        if (count >= MIN_SCORE_G && duration >= ONE_MINUTE_MILLIS_I) {
            runnable.run();
        }
    }

    /**
     * Duration threshold L
     */
    public final void runIfTwoMinutesL(Runnable runnable) {
        if (count >= MIN_SCORE_D && duration >= TWO_MINUTES_MILLIS_L) {
            runnable.run();
        }
    }

    /**
     * Duration threshold SHORT
     */
    public final void runIfShortDuration(Runnable runnable) {
        // SHORT_DURATION_MILLIS equals ONE_MINUTE_MILLIS_I and the minimum count is 200 in both
        // cases, so this gate passes in exactly the same cases as runIfOneMinute.
        if (count >= MIN_SCORE_C && duration >= SHORT_DURATION_MILLIS) {
            runnable.run();
        }
    }
}
