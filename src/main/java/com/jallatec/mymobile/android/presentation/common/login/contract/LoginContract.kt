/*
 * Defines the login screen's contract as three nested interfaces with no behaviour of their own: a
 * Presenter that takes events from the screen and exposes its state, a View the presenter calls
 * back, and a Router for navigation. Presenter extends BaseContract.Presenter parameterised with
 * the View and Router declared here, which ties the three together. State leaves the presenter
 * through loginUiState and loginUiEffect. User actions and incoming events enter through
 * processEvent and the callback methods.
 */
package com.jallatec.mymobile.android.presentation.common.login.contract

import com.jallatec.mymobile.android.domain.events.OwaSubscriberType
import com.jallatec.mymobile.android.domain.models.biometry.BiometryPromptError
import com.jallatec.mymobile.android.domain.models.deeplink.DeeplinkType
import com.jallatec.mymobile.android.domain.models.errors.ui.login.UiLoginError
import com.jallatec.mymobile.android.domain.models.login.LoginAuthenticationType
import com.jallatec.mymobile.android.domain.models.login.LoginCommonDialogType
import com.jallatec.mymobile.android.domain.models.login.LoginResponseData
import com.jallatec.mymobile.android.domain.models.login.LoginUiEffect
import com.jallatec.mymobile.android.domain.models.login.LoginUiState
import com.jallatec.mymobile.android.presentation.common.base.BaseContract
import javax.crypto.Cipher
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface LoginContract {
  interface Presenter : BaseContract.Presenter<View, Router> {
    val unprotectedGeofences: String
    val deviceIdentifier: String
    val deviceName: String
    val reactVersion: String
    val uuid: String
    val isJallatecGuardianApp: Boolean

    /**
     * A StateFlow always holds a current value, so a collector that subscribes late still gets the
     * latest login state straight away.
     */
    val loginUiState: StateFlow<LoginUiState>
    /**
     * Effects use a SharedFlow, which has no required current value; how many past effects a new
     * collector sees depends on how the implementation creates it.
     */
    val loginUiEffect: SharedFlow<LoginUiEffect>

    fun processEvent(event: OwaSubscriberType.Login)

    fun onRecoverAccess()
    fun onRecoverUser()
    fun onShowLoginMainView()

    fun onPerformLogin(
      loginAuthenticationType: LoginAuthenticationType,
    )

    fun onErrorRetrieved(
      error: UiLoginError,
    )

    fun onRepeatLoginEventRetrieved()

    fun onUpdateEnvironmentEndpoints(
      appEnv: String,
      gqlEnv: String,
      statsEnv: String,
    )

    fun onPerformBiometryLogin()

    fun onBiometryAuthenticationShown()

    fun onLiteModeInfo()

    fun onDemoVersion()

    fun onCreateUser()

    fun onLiteModeStateChanged(
      isChecked: Boolean,
    )

    fun onNegativeActionDialog(
      loginCommonDialogType: LoginCommonDialogType,
    )

    /**
     * The cipher is nullable, so implementations must handle a successful prompt that yields no
     * cipher.
     */
    fun onBiometryAuthenticationSucceed(
      cipher: Cipher?,
    )

    fun onShowTechnicalInfoDialog()

    fun onRememberDeviceCheckboxClicked(
      isChecked: Boolean,
    )

    fun onAuthenticationInfoRequested()

    fun onPositiveActionDialog(
      loginCommonDialogType: LoginCommonDialogType,
    )

    fun onNotifyLoginOperation(
      loginResponseData: LoginResponseData,
    )

    fun onSelectedUsernameChanged(
      username: String,
    )

    fun onSelectedPasswordChanged(
      password: String,
    )

    fun onBiometryAuthenticationError(
      biometryPromptError: BiometryPromptError,
    )

    fun onChangeCountry()
  }

  interface View : BaseContract.View {
    /**
     * Both flags default to false, so calling prepareLogin() with no arguments requests neither
     * auto-login nor biometry.
     */
    fun prepareLogin(
      tryAutoLogin: Boolean = false,
      tryBiometry: Boolean = false,
    )

    fun sendLoginErrorTryAgainGAEvent()

    fun sendLoginErrorAccessResetGAEvent()

    fun sendLoginSuccessfulGAEvent()

    fun authenticateDemoEvent()

    fun sendCapabilitiesChangeEvent()

    fun showLogin()

    fun changeDisplayStateToWebToUnauthenticatedDeeplink()
  }

  interface Router : BaseContract.Router {
    fun navigateToRecoverUser()

    fun navigateToRecoverPassword()

    fun navigateToRecoverAccess()

    fun navigateToLiteMode()

    fun navigateToFullMode()

    fun navigateToCreateUser()

    /**
     * Only the WithUrl subtype of DeeplinkType is accepted, so a deeplink must carry a URL to
     * reach this route.
     */
    fun navigateToDeeplink(
      deeplink: DeeplinkType.WithUrl,
    )

    fun navigateToApp(
      app: String,
    )

    fun navigateToWebEvent(
      message: String,
    )

    fun navigateToCountrySelector()

    fun navigateToCreateUserWebsite()
  }
}
