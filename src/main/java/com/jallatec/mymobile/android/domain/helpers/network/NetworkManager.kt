package com.jallatec.mymobile.android.domain.helpers.network

import com.jallatec.mymobile.android.domain.models.network.NetworkInfoData
import kotlinx.coroutines.flow.SharedFlow

/**
 * Interface that defines the behavior of a network connectivity.
 * This interface is responsible for managing the network connectivity.
 * It includes methods to check the network connectivity and get network information.
 */
interface NetworkManager {
    /**
     * A flow that emits whether the network is available or not.
     */
    val isNetworkAvailable: SharedFlow<Boolean>

    /**
     * The current network information.
     */
    val networkInfoData: NetworkInfoData

    /**
     * Starts monitoring the network connectivity.
     */
    fun startMonitoringConnectivity()

    /**
     * Stops monitoring the network connectivity.
     */
    fun stopMonitoringConnectivity()
}
