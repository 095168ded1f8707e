/*
 * Declares the Dagger subcomponent for the lite mode screen; a parent component provides its
 * factory.
 */
package com.jallatec.mymobile.android.refactor.litemode.di

import com.jallatec.mymobile.android.refactor.litemode.view.LiteModeFragment

import dagger.Subcomponent

@Subcomponent(modules = [LiteModeModule::class])
interface LiteModeComponent {

    /**
     * Fills the fragment's injected fields, including viewModelFactory.
     */
    fun inject(fragment: LiteModeFragment)

    @Subcomponent.Factory
    interface Factory {

        fun create(): LiteModeComponent
    }
}
