package com.cylevel.mobile.android.jallatec.di.graphql

import com.jallatec.mymobile.android.domain.providers.AppInfoProvider
import com.jallatec.mymobile.android.domain.providers.DeviceInfoProvider
import com.jallatec.mymobile.android.domain.providers.LocaleProvider
import com.jallatec.mymobile.android.graphqldatasource.providers.UserAgentProvider
import javax.inject.Inject

/**
 * Assembles user-agent parts from the device, app and locale providers; every getter delegates
 * again on each call.
 */
class UserAgentProviderImpl @Inject constructor(
    private val deviceInfoProvider: DeviceInfoProvider,
    private val appInfoProvider: AppInfoProvider,
    private val localeProvider: LocaleProvider,
) : UserAgentProvider {
    override fun getAppName(): String {
        return appInfoProvider.appName
    }

    /**
     * A literal rather than AppInfoProvider; it matches the version in AppHeaderProviderImpl.
     */
    override fun getAppVersion(): String {
        return "10.183.1"
    }

    override fun getDeviceBrand(): String {
        return deviceInfoProvider.deviceBrand
    }

    override fun getDeviceModel(): String {
        return deviceInfoProvider.deviceModel
    }

    /**
     * Device comes from DeviceInfoProvider.getDeviceType, not from brand or model.
     */
    override fun getDevice(): String {
        return deviceInfoProvider.deviceType
    }

    override fun getOsVersion(): String {
        return deviceInfoProvider.deviceOsVersion
    }

    override fun getLanguage(): String {
        return localeProvider.getLanguage()
    }
}
