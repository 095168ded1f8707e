/*
 * Binds ChatPresenter as the ChatContract.Presenter implementation, so one presenter is shared
 * within each PerActivity chat component.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.chat.di

import com.jallatec.mymobile.android.domain.di.scopes.PerActivity
import com.jallatec.mymobile.android.presentation.full.chat.ChatContract
import com.jallatec.mymobile.android.presentation.full.chat.ChatPresenter
import dagger.Binds

@dagger.Module
interface ChatModule {
    @PerActivity
    @Binds
    fun bindsPresenter(presenter: ChatPresenter): ChatContract.Presenter
}
