/*
 * Declares the current GQL environment flavor, which may be null, endpoint initialization and the
 * current app endpoint.
 */
package com.jallatec.mymobile.android.domain.providers

import com.jallatec.mymobile.android.domain.env.EnvironmentsFlavors

interface EnvironmentProvider {

    val currentGQLEnvironment: EnvironmentsFlavors?

    fun initializeCurrentEndpoints()

    fun getCurrentAppEndpoint(): String
}
