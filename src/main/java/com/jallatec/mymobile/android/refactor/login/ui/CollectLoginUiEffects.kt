/*
 * Turns the presenter's stream of login UI effects into Compose state changes and presenter calls.
 * Dialog effects write into the mutable states the caller owns and passes in. The endpoint effect
 * reads the selected country and sends the resolved endpoints back to the presenter. The biometry
 * effect starts the fragment's prompt and sends its outcome to the presenter.
 */
package com.jallatec.mymobile.android.refactor.login.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.jallatec.mymobile.android.domain.models.locale.CountryName
import com.jallatec.mymobile.android.domain.models.login.LoginCommonDialog
import com.jallatec.mymobile.android.domain.models.login.LoginUiEffect
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.util.EndpointHandler
import com.jallatec.mymobile.android.refactor.env.EnvManagerImpl
import kotlinx.coroutines.flow.collectLatest

/**
 * Suspends until the effect flow completes or the calling coroutine is cancelled, so the caller
 * must launch it in a scope tied to the screen.
 */
internal suspend fun collectLoginUiEffects(
    fragment: LoginFragment,
    loginCommonDialogState: MutableState<LoginCommonDialog>,
    showTechnicalInfoDialogState: MutableState<Boolean>,
    selectedCountryState: State<String>
) {
    // If a newer effect arrives while the handling of an earlier one is still suspended,
    // collectLatest cancels that earlier handling.
    fragment.presenter.loginUiEffect.collectLatest { loginUiEffect ->
        when (loginUiEffect) {
            is LoginUiEffect.UpdateEnvironmentEndpoints -> {
                // The country is read when the effect arrives, so it reflects the latest selection
                // rather than the one at collection start.
                val countryName = CountryName.fromStringOrDefault(
                    text = selectedCountryState.value
                )
                // Determine the correct endpoints depending on the country
                val appEndpoint = EnvManagerImpl.getAppEnvironment(countryName, EndpointHandler.getAppEndpoint())
                    ?: EndpointHandler.getAppEndpoint()
                // Each lookup falls back to the handler's current endpoint when the environment
                // manager returns null, so the presenter always gets three non-null values.
                val gqlEndpoint = EnvManagerImpl.getGqlEnvironment(countryName, EndpointHandler.getGQLEndpoint())
                    ?: EndpointHandler.getGQLEndpoint()
                val statsEndpoint = EnvManagerImpl.getStatsEnvironment(countryName, EndpointHandler.getStatsEndpoint())
                    ?: EndpointHandler.getStatsEndpoint()
                // Update the endpoints providing the new values
                fragment.presenter.onUpdateEnvironmentEndpoints(
                    appEndpoint.toString(),
                    gqlEndpoint.toString(),
                    statsEndpoint.toString()
                )
            }
            is LoginUiEffect.ShowBasicLoginDialog -> {
                // The mapped dialog replaces whatever dialog value the state held before.
                loginCommonDialogState.value = fragment.loginCommonDialogMapper.map(
                    fragment.context,
                    loginUiEffect.loginCommonDialogType
                )
            }
            is LoginUiEffect.ShowTechnicalInfoDialog -> {
                // This function only ever sets the flag to true and never resets it.
                showTechnicalInfoDialogState.value = true
            }
            is LoginUiEffect.ShowBiometryAuthenticationModal -> {
                // Errors and lockouts reach the presenter as one prompt error.
                fragment.biometryPromptUtils.authenticateWithBiometrics(
                    fragment = fragment,
                    onSuccess = { cipher -> fragment.presenter.onBiometryAuthenticationSucceed(cipher) },
                    onError = { error -> fragment.presenter.onBiometryAuthenticationError(error) },
                )
                // This is reported right after the prompt is requested and does not wait for
                // either callback.
                fragment.presenter.onBiometryAuthenticationShown()
            }
        }
    }
}
