/*
 * The kinds of score a transport's SafetyScore can carry.
 */
package com.dortelor.sdk.eventtimeline.timelines.creators

enum class SafetyScoreType {
    SMOOTH,
    FOCUS,
    LEGAL,
    CALL_WHILE_MOVING,
    HARSH_BRAKING,
    HARSH_ACCELERATION,
    HARSH_TURNING,
    OVERALL
}
