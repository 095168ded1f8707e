/*
 * A Dagger subcomponent built by its argument-free Factory, used to fill LoginFragment's injected
 * members.
 */
package com.jallatec.mymobile.android.refactor.login.di

import com.jallatec.mymobile.android.refactor.login.ui.LoginFragment
import dagger.Subcomponent

@Subcomponent
interface LoginComponent {

    @Subcomponent.Factory
    interface Factory {
        fun create(): LoginComponent
    }

    fun inject(loginFragment: LoginFragment)
}
