/*
 * Abstracts where an RxJava Scheduler comes from, so callers get one through an implementation.
 */
package com.jallatec.mymobile.android.presentation.common.providers

import io.reactivex.Scheduler

interface SchedulersProvider {
    fun getScheduler(): Scheduler
}
