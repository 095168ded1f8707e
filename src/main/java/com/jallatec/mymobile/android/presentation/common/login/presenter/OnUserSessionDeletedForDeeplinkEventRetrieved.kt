/*
 * Unlike the plain session-deleted handler, only calls awaitSessionCleanup, neither clearing login
 * state nor showing login.
 */
package com.jallatec.mymobile.android.presentation.common.login.presenter

import kotlinx.coroutines.CoroutineScope

internal class OnUserSessionDeletedForDeeplinkEventRetrieved(
    private val presenter: LoginPresenter
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        presenter.awaitSessionCleanup()
    }
}
