/*
 * Dagger subcomponent with fragment scope that injects the alarm-detail dialog. Its factory takes
 * no arguments.
 */
package com.jallatec.mymobile.android.lite.alarmdetail.di

import com.jallatec.mymobile.android.domain.di.scopes.PerFragment
import com.jallatec.mymobile.android.lite.alarmdetail.AlarmDetailDialogFragment
import dagger.Subcomponent

@PerFragment
@Subcomponent(modules = [AlarmDetailModule::class])
interface AlarmDetailComponent {

    /**
     * Fills the dialog's injected fields, including the presenter bound in AlarmDetailModule.
     */
    fun inject(dialogFragment: AlarmDetailDialogFragment)

    @Subcomponent.Factory
    interface Factory {
        fun create(): AlarmDetailComponent
    }
}
