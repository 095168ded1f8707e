/*
 * Binds WebPlaceholderContract.Presenter requests to WebPlaceholderPresenter without a
 * hand-written provider method.
 */
package com.jallatec.mymobile.android.refactor.webview.di

import com.jallatec.mymobile.android.domain.di.scopes.PerActivity
import com.jallatec.mymobile.android.presentation.full.webplaceholder.WebPlaceholderContract
import com.jallatec.mymobile.android.presentation.full.webplaceholder.WebPlaceholderPresenter
import dagger.Binds
import dagger.Module

@Module
interface WebPlaceholderModule {

    /**
     * This scope must match the PerActivity subcomponent that installs this module, or Dagger
     * rejects the graph.
     */
    @PerActivity
    @Binds
    fun bindsPresenter(presenter: WebPlaceholderPresenter): WebPlaceholderContract.Presenter
}
