/*
 * Argument holder for SetNeedToRefreshCapabilitiesUseCase; built with no arguments, it requests a
 * refresh.
 */
package com.jallatec.mymobile.android.domain.usecases.userpreferences

data class SetNeedToRefreshCapabilitiesUseCaseParams(val needToRefresh: Boolean = true)
