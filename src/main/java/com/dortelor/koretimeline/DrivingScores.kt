package com.dortelor.koretimeline

import kotlinx.serialization.Serializable

// @Doc: DrivingScores
// @Description: The driving scores. Scores that are not available are -1.0.
@Serializable
data class DrivingScores(
    // @Doc: overall
    // @Description: The overall driving score.
    // @Field
    val overall: Double = -1.0,
    // @Doc: smooth
    // @Description: The smooth score.
    // @Field
    val smooth: Double = -1.0,
    // @Doc: legal
    // @Description: The legal score.
    // @Field
    val legal: Double = -1.0,
    // @Doc: anticipative
    // @Description: The anticipative score.
    // @Field
    val anticipative: Double = -1.0,
    // @Doc: focus
    // @Description: The focus score.
    // @Field
    val focus: Double = -1.0,
    // @Doc: mounted
    // @Description: The mounted score.
    // @Field
    val mounted: Double = -1.0,
    // @Doc: hardAcceleration
    // @Description: The hard acceleration score.
    // @Field
    val hardAcceleration: Double = -1.0,
    // @Doc: hardEvents
    // @Description: The hard events score.
    // @Field
    val hardEvents: Double = -1.0,
    // @Doc: hardTurns
    // @Description: The hard turns score.
    // @Field
    val hardTurns: Double = -1.0,
    // @Doc: handheldCalling
    // @Description: The handheld calling score.
    // @Field
    val handheldCalling: Double = -1.0,
    // @Doc: handsfreeCalling
    // @Description: The hands-free calling score.
    // @Field
    val handsfreeCalling: Double = -1.0,
    // @Doc: handlingWithoutCalling
    // @Description: The handling without calling score.
    // @Field
    val handlingWithoutCalling: Double = -1.0,
    // @Doc: attention
    // @Description: The attention score.
    // @Field
    val attention: Double = -1.0,
    // @Doc: handheldCallingDuration
    // @Description: The handheld calling duration.
    // @Field
    val handheldCallingDuration: Double = -1.0,
    // @Doc: handsfreeCallingDuration
    // @Description: The hands-free calling duration.
    // @Field
    val handsfreeCallingDuration: Double = -1.0,
    // @Doc: handlingWithoutCallingDuration
    // @Description: The handling without calling duration.
    // @Field
    val handlingWithoutCallingDuration: Double = -1.0,
    // @Doc: hardBrake
    // @Description: The hard brake score.
    // @Field
    val hardBrake: Double = -1.0
)
