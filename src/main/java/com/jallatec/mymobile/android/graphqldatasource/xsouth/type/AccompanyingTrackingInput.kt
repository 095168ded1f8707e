package com.jallatec.mymobile.android.graphqldatasource.xsouth.type

import com.apollographql.apollo.api.Optional

/**
 * AccompanyingTrackingInput type
 */
data class AccompanyingTrackingInput(
  val `token`: String,
  val `idDevice`: String,
  val `locationX`: String,
  val `locationY`: String,
  val `orderSignal`: Int,
  val `batteryLevel`: Int,
  val `setDefaultTimer`: Boolean,
  val `durationInSeconds`: Int,
  val `lastSignal`: Optional<Boolean?> = Optional.Absent,
  val `trackingMode`: Optional<Int?> = Optional.Absent,
)
