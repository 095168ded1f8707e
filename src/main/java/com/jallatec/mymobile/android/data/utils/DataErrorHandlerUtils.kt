/*
 * Wraps a Single so that a session error can lead to a login refresh and a retry instead of an
 * immediate failure. manageErrorCode installs a kind 1 FunctionSwitch as the onErrorResumeNext
 * handler. handleSessionError decides between retrying and passing the error on. The retry path
 * calls the refresh use case and chains two flatMap steps through FunctionSwitch kinds 2 and 3,
 * each of which has to return a SingleSource.
 */
package com.jallatec.mymobile.android.data.utils

import androidx.room.j_2
import androidx.room.support.g_2
import com.jallatec.mymobile.android.data.repositories.FunctionSwitch
import com.jallatec.mymobile.android.domain.models.errors.data.ApiError
import com.jallatec.mymobile.android.domain.usecases.installation.GetServicesUseCase
import com.jallatec.mymobile.android.domain.usecases.login.RefreshLoginUseCase
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetLiteModeUseCase
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetRememberDeviceUseCase
import io.reactivex.Single
import io.reactivex.SingleSource
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

/**
 * Dependency injection supplies the use cases. The companion function reads them through an
 * instance that is passed in explicitly.
 */
class DataErrorHandlerUtils @Inject constructor(
    val getLiteModeUseCase: GetLiteModeUseCase,
    val getRememberDeviceUseCase: GetRememberDeviceUseCase,
    val getServicesUseCase: GetServicesUseCase,
    val refreshLoginUseCase: RefreshLoginUseCase
) {
    /**
     * On a session error in lite mode with a remembered device, refreshes the login and retries;
     * any other error is passed on.
     */
    fun <T> manageErrorCode(single: Single<T>): Single<T> {
        return single.onErrorResumeNext(FunctionSwitch<Throwable, SingleSource<T>>(1, g_2(5, this, single)))
    }

    private suspend fun <T> refreshLoginLiteAndTryAgain(single: Single<T>): Single<T> {
        val refreshed = refreshLoginUseCase.invoke()
        // The second step's mapper is constructed with the original single. A mapper that returns
        // anything other than a SingleSource turns the chain into a ClassCastException error.
        return refreshed.flatMap(FunctionSwitch<Any, SingleSource<Any>>(2, j_2(this, 6)))
            .flatMap(FunctionSwitch<Any, SingleSource<T>>(3, j_2(single, 7)))
    }

    companion object {
        /**
         * Callable from Java as a static method on DataErrorHandlerUtils.
         */
        @JvmStatic
        fun <T> handleSessionError(errorHandler: DataErrorHandlerUtils, single: Single<T>, throwable: Throwable): SingleSource<T> {
            val isLiteModeEnabled = errorHandler.getLiteModeUseCase.invoke()
            // Lite mode is always read first. Because && short-circuits, the remember-device use
            // case runs only for an ApiError in lite mode, and isSessionError is checked last. For
            // example, with lite mode off the result is Single.error and no other use case is
            // called.
            if (isLiteModeEnabled && throwable is ApiError && errorHandler.getRememberDeviceUseCase.invoke() && throwable.isSessionError()) {
                // refreshLoginLiteAndTryAgain is a suspend function, so the calling thread blocks
                // until it has returned its Single.
                return runBlocking {
                    errorHandler.refreshLoginLiteAndTryAgain(single)
                }
            } else {
                // Any error that fails the checks is re-emitted unchanged, so subscribers receive
                // the original throwable.
                return Single.error(throwable)
            }
        }
    }
}
