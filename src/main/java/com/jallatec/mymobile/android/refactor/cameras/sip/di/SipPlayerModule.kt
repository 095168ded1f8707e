/*
 * Binds the SIP player's presenter and its two stream repositories to the interfaces that
 * SipPlayerComponent hands out. Every binding carries SipPlayerScope, so one component instance
 * creates a single presenter and a single repository of each type, and every fragment it injects
 * shares them.
 */
package com.jallatec.mymobile.android.refactor.cameras.sip.di

import com.jallatec.mymobile.android.domain.di.scopes.SipPlayerScope
import com.jallatec.mymobile.android.presentation.full.sipplayer.SipPlayerContract
import com.jallatec.mymobile.android.presentation.full.sipplayer.SipPlayerPresenter
import com.jallatec.mymobile.android.refactor.cameras.sip.repository.SipStreamRepo
import com.jallatec.mymobile.android.refactor.cameras.sip.repository.SipStreamRepoImpl
import com.jallatec.mymobile.android.refactor.cameras.sip.repository.SipStreamingRepository
import com.jallatec.mymobile.android.refactor.cameras.sip.repository.SipStreamingRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
interface SipPlayerModule {

    @SipPlayerScope
    @Binds
    fun bindsPresenter(presenter: SipPlayerPresenter): SipPlayerContract.Presenter

    @SipPlayerScope
    @Binds
    fun bindSipStreamRepo(impl: SipStreamingRepositoryImpl): SipStreamingRepository

    companion object {
        /**
         * The full-screen player's stream repository, one per component like the presenter.
         */
        @JvmStatic
        @SipPlayerScope
        @Provides
        fun provideSipStreamRepo(sipStreamRepoImpl: SipStreamRepoImpl): SipStreamRepo = sipStreamRepoImpl
    }
}
