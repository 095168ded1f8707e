package com.jallatec.mymobile.android.refactor.contact.di

import com.jallatec.mymobile.android.refactor.contact.ui.ContactPickerActivity
import dagger.Subcomponent

/**
 * Graph for the contact picker, made by the application and session graphs' contactPickerComponentFactory.
 * Its screens add their inject methods here as they come into the build.
 */
@Subcomponent
interface ContactPickerComponent {

    fun inject(activity: ContactPickerActivity)

    @Subcomponent.Factory
    interface Factory {
        fun create(): ContactPickerComponent
    }
}
