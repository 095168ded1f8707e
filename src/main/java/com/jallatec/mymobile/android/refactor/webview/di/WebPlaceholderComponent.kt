/*
 * Dagger subcomponent whose argument-free factory builds a graph that injects
 * WebPlaceholderFragment from WebPlaceholderModule bindings; PerActivity bindings are shared
 * within one component instance.
 */
package com.jallatec.mymobile.android.refactor.webview.di

import com.jallatec.mymobile.android.domain.di.scopes.PerActivity
import com.jallatec.mymobile.android.refactor.webview.WebPlaceholderFragment
import dagger.Subcomponent

@PerActivity
@Subcomponent(modules = [WebPlaceholderModule::class])
interface WebPlaceholderComponent {

    @Subcomponent.Factory
    interface Factory {

        fun create(): WebPlaceholderComponent
    }

    fun inject(fragment: WebPlaceholderFragment)
}
