/*
 * Implements ConfigManager as a thin layer over user-preference use cases. Each property getter or
 * getter function invokes its Get use case, and each setter or set function invokes its Set use
 * case; the class keeps no state of its own. Nothing is cached here, so each read calls its use
 * case again and returns what that use case gives at that moment. Some values are read-only here:
 * the login country, remember-device and the temporal full mode flag. A few others are written
 * through a separate function rather than a property setter.
 */
package com.jallatec.mymobile.android.common

import com.jallatec.mymobile.android.domain.helpers.config.ConfigManager
import com.jallatec.mymobile.android.domain.models.user.LocaleDataModel
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetCountryLoginUseCase
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetDemoModeUseCase
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetIsLiteWebCrashUseCase
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetIsLiteWithTemporalFullModeUseCase
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetIsWebViewFailedToLoadUseCase
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetLiteModeUseCase
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetLocaleDataUseCase
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetMigratingCredentialsUseCase
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetMigrationEndedUseCase
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetPushNotificationUseCase
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetRememberDeviceUseCase
import com.jallatec.mymobile.android.domain.usecases.userpreferences.SetDemoModeUseCase
import com.jallatec.mymobile.android.domain.usecases.userpreferences.SetIsLiteWebCrashUseCase
import com.jallatec.mymobile.android.domain.usecases.userpreferences.SetIsWebViewFailedToLoadUseCase
import com.jallatec.mymobile.android.domain.usecases.userpreferences.SetLiteModeUseCase
import com.jallatec.mymobile.android.domain.usecases.userpreferences.SetLocaleDataUseCase
import com.jallatec.mymobile.android.domain.usecases.userpreferences.SetMigratedCredentialsUseCase
import com.jallatec.mymobile.android.domain.usecases.userpreferences.SetMigrationEndedUseCase
import com.jallatec.mymobile.android.domain.usecases.userpreferences.SetPushNotificationUseCase
import com.jallatec.mymobile.android.domain.usecases.userpreferences.SetTemporalFullModeUseCase
import javax.inject.Inject

/**
 * The app's stored settings, each read from and written to the user preferences through its use
 * case.
 */
class ConfigManagerImpl @Inject constructor(
    private val getLocaleDataUseCase: GetLocaleDataUseCase,
    private val setLocaleDataUseCase: SetLocaleDataUseCase,
    private val getLiteModeUseCase: GetLiteModeUseCase,
    private val setLiteModeUseCase: SetLiteModeUseCase,
    private val getDemoModeUseCase: GetDemoModeUseCase,
    private val setDemoModeUseCase: SetDemoModeUseCase,
    private val getIsLiteWithTemporalFullModeUseCase: GetIsLiteWithTemporalFullModeUseCase,
    private val getIsWebViewFailedToLoadUseCase: GetIsWebViewFailedToLoadUseCase,
    private val setIsWebViewFailedToLoadUseCase: SetIsWebViewFailedToLoadUseCase,
    private val getIsLiteWebCrashUseCase: GetIsLiteWebCrashUseCase,
    private val setIsLiteWebCrashUseCase: SetIsLiteWebCrashUseCase,
    private val setTemporalFullModeUseCase: SetTemporalFullModeUseCase,
    private val getCountryLoginUseCase: GetCountryLoginUseCase,
    private val getMigrationEndedUseCase: GetMigrationEndedUseCase,
    private val setMigrationEndedUseCase: SetMigrationEndedUseCase,
    private val setMigratedCredentialsUseCase: SetMigratedCredentialsUseCase,
    private val getRememberDeviceUseCase: GetRememberDeviceUseCase,
    private val getMigratingCredentialsUseCase: GetMigratingCredentialsUseCase,
    private val setPushNotificationUseCase: SetPushNotificationUseCase,
    private val getPushNotificationUseCase: GetPushNotificationUseCase,
) : ConfigManager {

    /**
     * True when the stored locale has an empty country or an empty language. The let reads
     * localeData once, so both checks see the same value. For example, a locale with country "ES"
     * and language "" gives true.
     */
    override val isLocaleEmpty: Boolean
        get() = localeData.let { it.country.isEmpty() || it.language.isEmpty() }

    override val loginCountry: String get() = getCountryLoginUseCase()

    /**
     * Getter and setter go straight to the lite mode use cases; SessionPreferences reads and
     * writes lite mode through this property on ConfigManager.
     */
    override var isLiteMode: Boolean
        get() = getLiteModeUseCase()
        set(value) = setLiteModeUseCase(value)

    /**
     * Read-only here; the only related write in this class is setTemporalFullMode, which goes
     * through SetTemporalFullModeUseCase.
     */
    override val isLiteWithTemporalFullMode: Boolean get() = getIsLiteWithTemporalFullModeUseCase()

    override fun setTemporalFullMode(isTemporalFullMode: Boolean) {
        setTemporalFullModeUseCase(isTemporalFullMode)
    }

    override var isDemoMode: Boolean
        get() = getDemoModeUseCase()
        set(value) {
            setDemoModeUseCase(value)
        }

    override var localeData: LocaleDataModel
        get() = getLocaleDataUseCase()
        set(value) {
            setLocaleDataUseCase(value)
        }

    override val rememberDevice: Boolean get() = getRememberDeviceUseCase()

    override val isLiteWebCrash: Boolean get() = getIsLiteWebCrashUseCase()

    override fun setIsLiteWebCrash(isLiteWebCrash: Boolean) {
        setIsLiteWebCrashUseCase(isLiteWebCrash)
    }

    /**
     * Reads go through GetMigratingCredentialsUseCase and writes go through
     * SetMigratedCredentialsUseCase.
     */
    override var isMigratingCredentials: Boolean
        get() = getMigratingCredentialsUseCase()
        set(value) {
            setMigratedCredentialsUseCase(value)
        }

    /**
     * Exposed under the web-app name, but read from and written through the WebView-failed-to-load
     * use cases.
     */
    override val isWebAppFailedToLoad: Boolean get() = getIsWebViewFailedToLoadUseCase()

    override fun setIsWebAppFailedToLoad(isWebAppFailedToLoad: Boolean) {
        setIsWebViewFailedToLoadUseCase(isWebAppFailedToLoad)
    }

    override var isCredentialsMigrationEnded: Boolean
        get() = getMigrationEndedUseCase()
        set(value) {
            setMigrationEndedUseCase(value)
        }

    /**
     * The class token is passed on so the use case can produce a value typed as T; whatever the
     * use case returns, including null, is returned unchanged.
     */
    override fun <T> getPushNotification(pushNotificationClass: Class<T>): T? =
        getPushNotificationUseCase(pushNotificationClass)

    override fun <T> setPushNotification(pushNotification: T) {
        setPushNotificationUseCase(pushNotification)
    }

    /**
     * Clears the stored notification by writing null through the same use case that
     * setPushNotification uses.
     */
    override fun resetPushNotification() {
        setPushNotificationUseCase(null)
    }
}
