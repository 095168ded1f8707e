/*
 * Assembles the user agent parts from the app, device and locale providers, reading each one
 * through on every access rather than caching it.
 */
package com.cylevel.mobile.android.jallatec.di.graphql

import com.jallatec.mymobile.android.domain.providers.AppInfoProvider
import com.jallatec.mymobile.android.domain.providers.DeviceInfoProvider
import com.jallatec.mymobile.android.domain.providers.LocaleProvider
import com.jallatec.mymobile.android.graphqldatasource.providers.UserAgentProvider
import javax.inject.Inject

class UserAgentProviderImpl @Inject constructor(
    private val deviceInfoProvider: DeviceInfoProvider,
    private val appInfoProvider: AppInfoProvider,
    private val localeProvider: LocaleProvider,
) : UserAgentProvider {
    override val appName: String get() {
        return appInfoProvider.appName
    }

    /**
     * A fixed literal, not read from appInfoProvider, so it changes only when this line is edited.
     */
    override val appVersion: String get() {
        return "10.183.1"
    }

    override val deviceBrand: String get() {
        return deviceInfoProvider.deviceBrand
    }

    override val deviceModel: String get() {
        return deviceInfoProvider.deviceModel
    }

    /**
     * The device part is filled from deviceType, not from the brand or model.
     */
    override val device: String get() {
        return deviceInfoProvider.deviceType
    }

    override val osVersion: String get() {
        return deviceInfoProvider.deviceOsVersion
    }

    /**
     * Language comes from LocaleProvider, not from the session.
     */
    override val language: String get() {
        return localeProvider.language
    }
}
