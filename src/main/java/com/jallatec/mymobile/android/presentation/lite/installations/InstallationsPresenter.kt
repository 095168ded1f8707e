/*
 * Runs one services request when the presenter is created and routes on its outcome. A success
 * opens the installation screen with the alarms derived from the loaded installation; a failure
 * goes back with a mapped login error. No state is kept between the two callbacks.
 */
package com.jallatec.mymobile.android.presentation.lite.installations

import com.jallatec.mymobile.android.domain.models.errors.data.ApiError
import com.jallatec.mymobile.android.domain.usecases.installation.GetServicesUseCase
import com.jallatec.mymobile.android.domain.utils.getAvailableAlarms
import com.jallatec.mymobile.android.domain.utils.rxSubscribe
import com.jallatec.mymobile.android.presentation.common.base.BasePresenter
import com.jallatec.mymobile.android.presentation.common.login.mapper.UiLoginErrorMapper
import com.jallatec.mymobile.android.presentation.common.providers.SchedulersProvider
import javax.inject.Inject

/**
 * Loads the services of the preferred installation (or of the first one that is not a smartlock)
 * and opens the alarm screen that fits it.
 */
class InstallationsPresenter @Inject constructor(
    private val schedulersProvider: SchedulersProvider,
    private val getServicesUseCase: GetServicesUseCase,
    private val uiLoginErrorMapper: UiLoginErrorMapper,
) : BasePresenter<InstallationsContract.View, InstallationsContract.Router>(),
    InstallationsContract.Presenter {

    override fun onCreate() {
        super.onCreate()
        // Any failure that is not an ApiError is wrapped into an ApiError carrying only its
        // message, so the mapper always receives an ApiError; a null message gives an ApiError
        // with a null message.
        getServicesUseCase().rxSubscribe(
            schedulersProvider.getScheduler(),
            onSuccess = { installation ->
                routerAction { navigateToInstallation(installation.getAvailableAlarms()) }
            },
            onError = { error ->
                val uiError = uiLoginErrorMapper.map(error as? ApiError ?: ApiError(message = error.message))
                routerAction { navigateBackWithResult(uiError) }
            }
        )
    }
}
