/*
 * Starts post-injection work in two independent ways. A WorkManager init task is given this
 * launcher and the application scope. Separately, one coroutine on the IO dispatcher runs three
 * task actions in order and then marks the "postInjection" phase. The public @JvmField fields
 * expose the injected dependencies as plain fields to whatever receives this launcher.
 */
package com.cylevel.mobile.android.jallatec.startup.components

import co.elastic.apm.android.sdk.instrumentation.launch
import com.cylevel.mobile.android.jallatec.startup.StartupPerformanceTracker
import com.jallatec.mymobile.android.domain.di.qualifier.coroutines.ApplicationScope
import com.jallatec.mymobile.android.domain.di.qualifier.dispatcher.IoDispatcher
import com.jallatec.mymobile.android.domain.helpers.ConfigInitializer
import com.jallatec.mymobile.android.domain.providers.EnvironmentProvider
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetLocaleDataUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

class PostInjectionTaskLauncherImpl @Inject constructor(
    @JvmField val appVersionManager: AppVersionManager,
    @JvmField val configInitializer: ConfigInitializer,
    @JvmField val localeDataUseCase: GetLocaleDataUseCase,
    @JvmField val environmentProvider: EnvironmentProvider,
    @JvmField val workManagerProvider: WorkManagerProvider,
    @ApplicationScope private val scope: CoroutineScope,
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
    private val tracker: StartupPerformanceTracker,
) : PostInjectionTaskLauncher {

    override fun launchPostInjectionTasks() {
        WorkManagerInitTask(this, scope).invoke()
        scope.launch(dispatcher) {
            // The actions run one after another in the same coroutine, each getting this launcher
            // and its id 0, 1 or 2. The mark is recorded only after the third returns, timed from
            // the tracker's start.
            for (taskId in TASKS) {
                PostInjectionTaskAction(this@PostInjectionTaskLauncherImpl, taskId).invoke()
            }
            tracker.mark("postInjection")
        }
    }

    private companion object {
        // 0: app version migration, 1: language selector bypass, 2: endpoints
        val TASKS = 0..2
    }
}
