/*
 * Carries cluster labels and a new centroid point as an App.
 */
package com.dortelor.visitessentials

import com.dortelor.dsko.modules.CoordinateParser

data class Success(
    val clusterLabels: List<Int>,
    val newCentroid: CoordinateParser
): App()
