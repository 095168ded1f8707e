/*
 * Creates coroutine scopes for WebView work that run on the injected main dispatcher under a
 * SupervisorJob, so one failing child does not cancel its siblings. Uncaught exceptions are
 * reported as a statistics event. TimeoutController launches a delayed callback inside such a
 * scope. Cancelling the scope also cancels any timeout still pending.
 */
package com.jallatec.mymobile.android.refactor.webview

import com.jallatec.mymobile.android.domain.di.qualifier.dispatcher.MainDispatcher
import com.jallatec.mymobile.android.domain.di.scopes.PerApplication
import com.jallatec.mymobile.android.domain.statistics.StatisticsHelper
import com.jallatec.mymobile.android.domain.statistics.model.single.utils.ElkDumpUtilErrorsEventModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@PerApplication
class WebViewCoroutineScopeManager @Inject constructor(
    @MainDispatcher private val mainDispatcher: CoroutineDispatcher
) {
    /**
     * Create coroutine scope with WebView-specific configuration
     */
    fun createWebViewScope(scopeName: String): CoroutineScope {
        val supervisorJob = SupervisorJob()
        return CoroutineScope(
            mainDispatcher +
                    supervisorJob +
                    exceptionHandler)
    }

    /**
     * Every scope created here shares this one handler. It receives uncaught exceptions from
     * coroutines started with launch, and only the exception message is logged.
     */
    val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        StatisticsHelper.logEvent(ElkDumpUtilErrorsEventModel.DUMP_EVENT_ERROR_WEBVIEW_LOAD_URL, logMessage = exception.message)
    }

    /**
     * Cancel and cleanup scope
     */
    fun cancelScope(scope: CoroutineScope) {
        scope.cancel()
    }

    /**
     * Create job with timeout handling
     */
    inner class TimeoutController(private val scope: CoroutineScope) {
        private var timeoutJob: Job? = null

        /**
         * Each call cancels the previous pending timeout first, so a controller has at most one
         * callback waiting. For example, start(5000) followed one second later by start(10000)
         * fires once, about 10 s after the second call.
         */
        fun start(timeoutMillis: Long = 10000L, onTimeout: suspend () -> Unit) {
            timeoutJob?.cancel()
            timeoutJob = scope.launch {
                delay(timeoutMillis)
                onTimeout()
            }
        }

        /**
         * Does nothing if start was never called, and has no effect once onTimeout has already
         * run.
         */
        fun cancel() {
            timeoutJob?.cancel()
        }
    }
}
