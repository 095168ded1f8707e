package com.cylevel.mobile.android.jallatec.di.graphql

import com.jallatec.mymobile.android.graphqldatasource.providers.AppHeaderProvider
import javax.inject.Inject

class AppHeaderProviderImpl @Inject constructor() : AppHeaderProvider {
    /**
     * Same version literal as UserAgentProviderImpl and DeviceInfoProviderImpl.
     */
    override fun getAndroidVersion(): String = "10.183.1"

    override fun getOrigin(): String = "native"
}
