/*
 * Checks that SetNeedToRefreshCapabilitiesUseCase passes its params' flag to the repository's
 * setNeedToRefreshCapabilities, and that default params ask for a refresh.
 */
package com.jallatec.mymobile.android.domain.usecases.userpreferences

import com.jallatec.mymobile.android.domain.fake
import com.jallatec.mymobile.android.domain.repositories.UserPreferencesRepository
import org.junit.Assert.assertEquals
import org.junit.Test

class SetNeedToRefreshCapabilitiesUseCaseTest {

    @Test
    fun defaultParametersAskForARefresh() {
        val repository = fake<UserPreferencesRepository> { _, _ -> Unit }
        val useCase = SetNeedToRefreshCapabilitiesUseCase(repository.instance)

        useCase(SetNeedToRefreshCapabilitiesUseCaseParams())
        useCase(SetNeedToRefreshCapabilitiesUseCaseParams(needToRefresh = false))

        // The recorded argument lists are in call order: true from the default params, then false.
        assertEquals(listOf(listOf<Any?>(true), listOf<Any?>(false)), repository.callsTo("setNeedToRefreshCapabilities"))
    }
}
