/*
 * Wraps the presenter's updateEnvironmentUrls in a suspend callable object that calls it on the
 * presenter.
 */
package com.jallatec.mymobile.android.presentation.common.login.presenter

class UpdateEnvironmentUrlsTask(private val presenter: LoginPresenter) {
    suspend operator fun invoke() = with(presenter) {
        presenter.updateEnvironmentUrls()
    }
}
