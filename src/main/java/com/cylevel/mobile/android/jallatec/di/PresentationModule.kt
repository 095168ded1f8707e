/*
 * Provides the application-wide SchedulersProvider, which always returns the RxJava Android
 * main-thread scheduler, so work observed on it runs on the UI thread.
 */
package com.cylevel.mobile.android.jallatec.di

import com.jallatec.mymobile.android.domain.di.scopes.PerApplication
import com.jallatec.mymobile.android.presentation.common.providers.SchedulersProvider
import dagger.Module
import dagger.Provides
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers

@Module
interface PresentationModule {
    companion object {
        @PerApplication
        @Provides
        internal fun provideSchedulersProvider(): SchedulersProvider {
            return object : SchedulersProvider {
                override fun getScheduler(): Scheduler {
                        // Asks AndroidSchedulers on each call rather than storing the scheduler.
                        return AndroidSchedulers.mainThread()
                    }
            }
        }
    }
}
