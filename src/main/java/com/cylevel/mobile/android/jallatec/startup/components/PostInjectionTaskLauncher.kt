package com.cylevel.mobile.android.jallatec.startup.components

/**
 * Starts the tasks that need the injected graph: WorkManager, the app version migration, the
 * language selector bypass and the endpoints.
 */
interface PostInjectionTaskLauncher {
    fun launchPostInjectionTasks()
}
