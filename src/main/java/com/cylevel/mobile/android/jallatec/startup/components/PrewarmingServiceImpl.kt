package com.cylevel.mobile.android.jallatec.startup.components

import com.jallatec.mymobile.android.domain.di.qualifier.dispatcher.DefaultDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

class PrewarmingServiceImpl @Inject constructor(
    @DefaultDispatcher private val dispatcher: CoroutineDispatcher,
) : PrewarmingService {

    // Starting a coroutine on the dispatcher starts its worker threads before the screens need
    // them.
    override suspend fun prewarm() = withContext(dispatcher) { yield() }
}
