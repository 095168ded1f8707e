/*
 * Both probability methods resolve the model property, which casts the a() result on each access,
 * and getProbability then returns 0f.
 */
package com.dortelor.sdk.drivinginsights.transportoccupantroledetection

import com.dortelor.sdk.inject.ModuleComponent

class TransportOccupantRoleDetector : ModuleComponent<TransportOccupantRoleModel>(TransportOccupantRoleModel::class.java) {
    private val model: TransportOccupantRoleModel
        get() = a() as TransportOccupantRoleModel

    fun setProbability(prob: Float) {
        // Only resolves the model; the probability is not stored.
        model
    }

    fun getProbability(): Float {
        model
        return 0f
    }
}
