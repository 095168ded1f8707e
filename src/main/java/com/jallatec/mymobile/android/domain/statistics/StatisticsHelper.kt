/*
 * Sends statistics events, enriched with username, KPI token, installation number and caller, to
 * StatisticsWrapper from a background coroutine. initialize stores the dependencies in lateinit
 * fields and configures StatisticsWrapper. An event whose coroutine runs before those fields are
 * set is dropped silently. logEvent chains each launch onto the previous job, sends
 * SQLCipher-related events through one shared circuit breaker, and applies a debug-only filter
 * before sending. onAppDestroyed ends all logging for good.
 */
package com.jallatec.mymobile.android.domain.statistics

import com.cysatro.android.statisticslogger.definitions.ElkSequenceEventIdModel
import com.cysatro.android.statisticslogger.di.StatisticsWrapper
import com.cysatro.android.statisticslogger.models.exposed.ElkEventBulkModel
import com.cysatro.android.statisticslogger.providers.AppInfoProvider
import com.cysatro.android.statisticslogger.providers.AuthHeadersProvider
import com.cysatro.android.statisticslogger.providers.StatisticsBaseUrlProvider
import com.jallatec.mymobile.android.domain.providers.CallByProvider
import com.jallatec.mymobile.android.domain.providers.DevMenuSettingsProvider
import com.jallatec.mymobile.android.domain.statistics.model.base.ElkEventIdModelOwa
import com.jallatec.mymobile.android.domain.usecases.installation.GetNumInstUseCase
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetKpiTokenUseCase
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetUsernameUseCase
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

object StatisticsHelper {

    /**
     * These are set only by initialize and read from IO threads; every one except
     * getUsernameUseCase must be set, or the event is discarded.
     */
    lateinit var getUsernameUseCase: GetUsernameUseCase
    lateinit var getKpiTokenUseCase: GetKpiTokenUseCase
    lateinit var getNumInstUseCase: GetNumInstUseCase
    lateinit var callByProvider: CallByProvider
    lateinit var appInfoProvider: AppInfoProvider
    lateinit var devMenuSettingsProvider: DevMenuSettingsProvider

    // Scope for background event logging, cancelled in onAppDestroyed
    private val coroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * All events share this breaker, and each SQLCipher-related event counts as a failure. For
     * example, such events at 0s, 5s and 10s are logged, one at 20s is dropped, and one at 41s
     * resets the count and is logged.
     */
    private val circuitBreaker = SqlCipherCircuitBreaker()
    private var lastEvent: Job? = null

    @JvmOverloads
    @JvmStatic
    @Synchronized
    fun logEvent(
        event: ElkEventIdModelOwa,
        screenMessage: String? = null,
        functionality: String? = null,
        logMessage: String? = null,
        attributes: String? = null,
        numInst: String? = null,
        startDate: Date? = null,
        message: String? = null,
    ) {
        // Some callers name the log message `message`; logMessage wins when both are given.
        val logMessage = logMessage ?: message
        // Runs on the IO dispatcher. SupervisorJob keeps one failing launch from cancelling the
        // others. After onAppDestroyed nothing launched here runs.
        // Each event waits for the one logged before it, so the logger gets them in call order.
        val previous = lastEvent
        lastEvent = coroutineScope.launch {
            // join does not rethrow the previous job's failure, so one failed event does not block
            // later ones.
            previous?.join()
            // Check if we're initialized
            if (!::getKpiTokenUseCase.isInitialized ||
                !::getNumInstUseCase.isInitialized ||
                !::callByProvider.isInitialized ||
                !::appInfoProvider.isInitialized ||
                !::devMenuSettingsProvider.isInitialized
            ) {
                return@launch
            }

            // Circuit breaker check for SQLCipher-related events
            val eventSimpleName = event::class.simpleName ?: ""
            // An anonymous event class gives an empty name here, so detection then rests on
            // logMessage alone.
            if (SqlCipherErrorDetector.isSqlCipherRelatedEvent(eventSimpleName, logMessage)) {
                if (circuitBreaker.isOpen()) {
                    return@launch
                }
                circuitBreaker.recordFailure()
            }

            // A missing username use case only leaves username null.
            val username = if (::getUsernameUseCase.isInitialized) getUsernameUseCase() else null
            // If the token lookup throws, the event is still sent, with an empty kpiToken.
            val kpiToken = try {
                getKpiTokenUseCase()
            } catch (e: Exception) {
                ""
            }
            val finalNumInst = numInst ?: getNumInstUseCase()
            val callBy = callByProvider.callby

            // Only the end of a sequence event is held back, and only when the build is debug and
            // the dev menu forces KPI timeouts.
            if (!appInfoProvider.isDebug ||
                !devMenuSettingsProvider.isForceKPITimeouts ||
                !(event is ElkSequenceEventIdModel && event.isEnd)
            ) {
                // Caller values for screen, functionality and attributes override the event's own
                // values only when non-empty.
                val bulkEvent = ElkEventBulkModel(
                    elkEventIdModel = event,
                    level = event.severity,
                    screen = if (screenMessage.isNullOrEmpty()) event.screen?.value else screenMessage,
                    action = event.action,
                    category = event.category,
                    app = event.applicationRaw,
                    username = username,
                    kpiToken = kpiToken,
                    numInst = finalNumInst,
                    callBy = callBy,
                    codeErrorType = event.errorType,
                    functionality = if (functionality.isNullOrEmpty()) event.functionality?.value else functionality,
                    fullMessage = logMessage,
                    attributes = if (attributes.isNullOrEmpty()) event.attributes.toString() else attributes,
                    insdate_bulk = startDate
                )
                StatisticsWrapper.logEvent(bulkEvent)
            }
        }
    }

    /**
     * Must run before logging. A second call replaces the dependencies and calls
     * StatisticsWrapper.initialize again.
     */
    fun initialize(
        getUsernameUseCase: GetUsernameUseCase,
        authHeadersProvider: AuthHeadersProvider,
        statisticsBaseUrlProvider: StatisticsBaseUrlProvider,
        appInfoProvider: AppInfoProvider,
        getKpiTokenUseCase: GetKpiTokenUseCase,
        getNumInstUseCase: GetNumInstUseCase,
        callByProvider: CallByProvider,
        devMenuSettingsProvider: DevMenuSettingsProvider
    ) {
        this.getUsernameUseCase = getUsernameUseCase
        this.getKpiTokenUseCase = getKpiTokenUseCase
        this.getNumInstUseCase = getNumInstUseCase
        this.callByProvider = callByProvider
        this.appInfoProvider = appInfoProvider
        this.devMenuSettingsProvider = devMenuSettingsProvider
        StatisticsWrapper.initialize(authHeadersProvider, statisticsBaseUrlProvider, appInfoProvider)
    }

    /**
     * Cancellation is permanent, because later launches start already cancelled, so nothing more
     * is logged in this process.
     */
    fun onAppDestroyed() {
        // Cancel all pending logging coroutines
        coroutineScope.cancel()
    }
}
