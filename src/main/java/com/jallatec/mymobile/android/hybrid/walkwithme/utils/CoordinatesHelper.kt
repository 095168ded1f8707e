package com.jallatec.mymobile.android.hybrid.walkwithme.utils

import java.util.Locale

/**
 * Formats coordinates the way the tracking and SOS inputs send them: an explicit sign, zero-padded
 * whole degrees and eight decimals. For example 41.38791 gives "+41.38791000" and -3.7 as a
 * longitude gives "-003.70000000".
 */
object CoordinatesHelper {

    @JvmStatic
    fun getFormattedLatitudeCoordinate(latitude: Double): String =
        String.format(Locale.US, "%+012.8f", latitude)

    @JvmStatic
    fun getFormattedLongitudeCoordinate(longitude: Double): String =
        String.format(Locale.US, "%+013.8f", longitude)
}
