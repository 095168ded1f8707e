package com.cylevel.mobile.android.jallatec.startup.components

import android.content.Context
import androidx.work.WorkManager
import co.elastic.apm.android.sdk.instrumentation.launch
import com.cylevel.mobile.android.jallatec.startup.components.initializer.WorkManagerInitializer
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

class WorkManagerProviderImpl @Inject constructor(
    private val context: Context,
    private val initializer: WorkManagerInitializer,
) : WorkManagerProvider {

    // Initialized once, by whichever comes first: initialize's coroutine or a caller.
    private val workManager: WorkManager by lazy { initializer.initialize() }

    /** Initializes WorkManager in [scope] ahead of the first caller. */
    fun initialize(scope: CoroutineScope) {
        scope.launch { workManager }
    }

    override suspend fun getWorkManagerInstance(): WorkManager = workManager
}
