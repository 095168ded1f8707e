/*
 * Gives presentation code the Android main-thread scheduler through SchedulersProvider, so work
 * observed on the returned Scheduler runs on the UI thread.
 */
package com.cylevel.mobile.android.jallatec.di

import com.jallatec.mymobile.android.presentation.common.providers.SchedulersProvider
import dagger.Reusable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

@Reusable
internal class SchedulersProviderImpl @Inject constructor() : SchedulersProvider {

    override fun getScheduler(): Scheduler = AndroidSchedulers.mainThread()
}
