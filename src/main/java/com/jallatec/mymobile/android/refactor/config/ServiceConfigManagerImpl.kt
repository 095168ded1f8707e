/*
 * Keeps a StateFlow of the families service settings in step with remote config. On construction,
 * a coroutine on the application scope and IO dispatcher publishes one read. It then reads again
 * after each emission of the Firebase real-time update flow. The getter does the read itself on
 * every access, so the flow and a direct read share no cache.
 */
package com.jallatec.mymobile.android.refactor.config

import com.jallatec.mymobile.android.domain.di.qualifier.coroutines.ApplicationScope
import com.jallatec.mymobile.android.domain.di.qualifier.dispatcher.IoDispatcher
import com.jallatec.mymobile.android.domain.di.scopes.PerApplication
import com.jallatec.mymobile.android.domain.helpers.config.ServiceConfigManager
import com.jallatec.mymobile.android.domain.helpers.firebase.FirebaseManager
import com.jallatec.mymobile.android.domain.models.config.FamiliesServiceConfig
import com.jallatec.mymobile.android.domain.models.remoteconfig.RemoteConfigServiceConfigType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Reads the services' settings from the remote config: the families (location tracking) service
 * takes each value it finds there and its default for the others. The flow is read again after
 * every remote config update.
 */
@PerApplication
class ServiceConfigManagerImpl @Inject constructor(
    private val firebaseManager: FirebaseManager,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    @ApplicationScope private val scope: CoroutineScope,
) : ServiceConfigManager {

    /**
     * Null until the first read in the init coroutine runs, so collectors must take null as not
     * loaded yet.
     */
    private val mutableFamiliesServiceConfigFlow = MutableStateFlow<FamiliesServiceConfig?>(null)
    override val familiesServiceConfigFlow: StateFlow<FamiliesServiceConfig?> =
        mutableFamiliesServiceConfigFlow.asStateFlow()

    init {
        scope.launch(ioDispatcher) {
            // Read once before collecting, so the flow holds a value even if no update ever
            // arrives.
            mutableFamiliesServiceConfigFlow.value = familiesServiceConfig
            // collect returns only when the update flow completes, so this coroutine can last as
            // long as the scope.
            firebaseManager.realTimeUpdateFlow.collect {
                mutableFamiliesServiceConfigFlow.value = familiesServiceConfig
            }
        }
    }

    override val familiesServiceConfig: FamiliesServiceConfig
        get() {
            val values = firebaseManager.getServiceConfiguration(RemoteConfigServiceConfigType.Families)
            // as? turns a missing or mistyped value into null. Any Number is accepted, so 30000
            // and 30000.0 both give 30000L, and 2.9 gives 2L. A string "true" for the Boolean
            // gives null.
            return FamiliesServiceConfig(
                minTimeBetweenLocationUpdatesMillis = (values["minTimeBetweenLocationUpdatesMillis"] as? Number)?.toLong(),
                minDistanceBetweenLocationUpdatesMeters = (values["minDistanceBetweenLocationUpdatesMeters"] as? Number)?.toFloat(),
                isServiceInactivityFeatureEnabled = values["isServiceInactivityFeatureEnabled"] as? Boolean,
                inactivityTimeThresholdMillis = (values["inactivityTimeThresholdMillis"] as? Number)?.toLong(),
                inactivityDistanceThresholdMeters = (values["inactivityDistanceThresholdMeters"] as? Number)?.toFloat(),
            )
        }
}
