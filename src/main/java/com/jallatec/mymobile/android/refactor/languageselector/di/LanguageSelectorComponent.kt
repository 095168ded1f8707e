package com.jallatec.mymobile.android.refactor.languageselector.di

import com.jallatec.mymobile.android.refactor.languageselector.LanguageSelectorFragment
import dagger.Subcomponent

/**
 * Graph for the language selector, made by the application graph's languageSelectorComponentFactory.
 * Its screens add their inject methods here as they come into the build.
 */
@Subcomponent(modules = [LanguageSelectorModule::class])
interface LanguageSelectorComponent {

    fun inject(fragment: LanguageSelectorFragment)

    @Subcomponent.Factory
    interface Factory {
        fun create(): LanguageSelectorComponent
    }
}
