/*
 * Queues analytics events and sends them in batches through StatisticsApiService, while tracking
 * multi-step KPI sequences per event type. logEvent maps each event and passes it to
 * manageSendElkEvent, which either queues single events at once or holds sequence events in a
 * per-type list until an end event arrives, then moves that whole list into the send queue. After
 * each event, any pending delayed send is cancelled, and the queue is either flushed at once or
 * sent after a short delay. manageSendElkEvent and sendAllEvents are synchronized on the instance
 * because the caller's thread, Timer threads and the executor thread all reach them and share the
 * queue, the KPI maps and the retry counter.
 */
package com.cysatro.android.statisticslogger

import com.google.gson.Gson
import com.cysatro.android.statisticslogger.apiservice.StatisticsApiService
import com.cysatro.android.statisticslogger.definitions.ElkEventConstants
import com.cysatro.android.statisticslogger.definitions.ElkEventIdModel
import com.cysatro.android.statisticslogger.definitions.ElkSequenceEventIdModel
import com.cysatro.android.statisticslogger.definitions.ElkSingleEventIdModel
import com.cysatro.android.statisticslogger.mappers.ElkEventRequestMapper
import com.cysatro.android.statisticslogger.models.exposed.ElkEventBulkModel
import com.cysatro.android.statisticslogger.models.serialized.ElkCommonHeadersRequestModel
import com.cysatro.android.statisticslogger.models.serialized.ElkEventBulkRequestModel
import com.cysatro.android.statisticslogger.models.serialized.ElkEventListRequestModel
import com.cysatro.android.statisticslogger.models.serialized.ExtensionHeadersRequestModel
import com.cysatro.android.statisticslogger.providers.AppInfoProvider
import com.cysatro.android.statisticslogger.utils.getTransactionId
import com.cysatro.android.statisticslogger.utils.logD
import com.cysatro.android.statisticslogger.utils.startKpiIfRequired
import com.cysatro.android.statisticslogger.utils.rxSubscribe

import io.reactivex.disposables.Disposable

import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

import javax.inject.Inject

internal class StatisticsLoggerImpl @Inject constructor(
    private val service: StatisticsApiService,
    private val appInfoProvider: AppInfoProvider,
    private val elkEventRequestMapper: ElkEventRequestMapper
) : StatisticsLogger {

    /**
     * Handle of the delayed send currently pending on the executor, replaced each time a send is
     * scheduled.
     */
    private var scheduledSend: ScheduledFuture<*>? = null
    /**
     * Counts consecutive failed sends of re-queued batches; any success, or a failed batch of 8 or
     * more events, resets it to 0.
     */
    private var retryCount = 0

    companion object {
        /**
         * Queue size that triggers an immediate send: with 2, a second queued event sends both at
         * once instead of waiting for the delay.
         */
        private const val MAX_SIZE_ELK_QUEUE = 2
        private const val INITIAL_DELAY_SECONDS = 3L
        private const val TIME_TO_RETRY_SECONDS = 20L
        private const val MAXIMUM_RETRIES = 30
    }

    /**
     * Built only on first use, so the first send creates it from appInfoProvider.
     */
    private val commonHeaders by lazy { ElkCommonHeadersRequestModel(appInfoProvider) }

    /**
     * Open KPI sequences per type: the first element is the start event, which later events
     * measure their duration from.
     */
    private val kpiListsByType = linkedMapOf<ElkEventConstants.Type, ArrayList<ElkEventBulkRequestModel>>()
    /**
     * Events ready to send; sendAllEvents takes a snapshot of it and clears it, and failed small
     * batches are put back here.
     */
    private val scheduledEvents = arrayListOf<ElkEventBulkRequestModel>()
    /**
     * A type counts as an open KPI exactly while it has a timer here; the start branch adds it and
     * the end branch removes and cancels it.
     */
    private val kpiTimeouts = hashMapOf<ElkEventConstants.Type, Timer>()

    /**
     * One thread runs every delayed send, so scheduled sends never overlap each other.
     */
    private val sendEventsExecutor by lazy { Executors.newSingleThreadScheduledExecutor() }

    @Synchronized
    private fun manageSendElkEvent(eventIdModel: ElkEventIdModel, eventModel: ElkEventBulkRequestModel): Disposable? {
        logD(this, "(${appInfoProvider.appType}) New Elk Event retrieved: $eventIdModel")
        val eventType = eventIdModel.type
        // Single events skip KPI tracking and go straight to the send queue.
        if (eventIdModel is ElkSingleEventIdModel) {
            scheduledEvents.add(eventModel)
        } else if (eventIdModel is ElkSequenceEventIdModel) {
            // Whether the type has a running timeout timer decides if this event joins an open KPI
            // or may open a new one.
            if (kpiTimeouts.containsKey(eventType)) {
                when {
                    eventIdModel.isStart -> logD(
                        this,
                        "(${appInfoProvider.appType}) manageSendElkEvent: Attempting to start a KPI already started"
                    )

                    eventIdModel.isEnd -> {
                        eventModel.transactionId = getTransactionId(eventType)
                        // Cancels the timeout so it cannot fire for a KPI that has already ended.
                        kpiTimeouts.remove(eventType)?.cancel()
                        if (!kpiListsByType[eventType].isNullOrEmpty()) {
                            val lows = kpiListsByType[eventType]?.first()

                            // An explicit startDate on the start event takes precedence over the
                            // time it was logged.
                            val lastStartDate = if (lows?.startDate != null) {
                                logD(
                                    this,
                                    "(${appInfoProvider.appType}) manageSendElkEvent: Using overridden start date"
                                )
                                lows.startDate
                            } else
                                lows?.currentDate

                            val lastEndDate = eventModel.currentDate
                            // Duration is end minus start in milliseconds: a start at 1000 and an
                            // end at 1750 give 750; if either date is missing, the mapped duration
                            // is left unchanged.
                            val duration = if (lastStartDate != null && lastEndDate != null) {
                                lastEndDate.time - lastStartDate.time
                            } else null

                            if (duration != null) {
                                eventModel.duration = duration
                            }
                            kpiListsByType[eventType]?.add(eventModel)
                            // The list was checked to be non-empty above, so the non-null
                            // assertion holds; all events of the KPI are queued together.
                            scheduledEvents.addAll(kpiListsByType[eventType]!!)
                            // Empties the list; with the timer removed as well, the next start of
                            // this type opens a fresh KPI.
                            kpiListsByType[eventType] = arrayListOf()
                            logD(this, "(${appInfoProvider.appType}) manageSendElkEvent: Finishing KPI")
                        } else {
                            kpiListsByType[eventType] = arrayListOf()
                            logD(
                                this,
                                "(${appInfoProvider.appType}) manageSendElkEvent: Attempting to finish an empty KPI list"
                            )
                        }
                    }

                    else -> {
                        eventModel.transactionId = getTransactionId(eventType)
                        // Intermediate events also measure from the KPI's first event, not from
                        // the previous intermediate one.
                        if (!kpiListsByType[eventType].isNullOrEmpty()) {
                            val lows = kpiListsByType[eventType]?.first()

                            val lastStartDate = if (lows?.startDate != null) {
                                logD(
                                    this,
                                    "(${appInfoProvider.appType}) manageSendElkEvent: Using overridden start date"
                                )
                                lows.startDate
                            } else
                                lows?.currentDate

                            val lastEndDate = eventModel.currentDate

                            val duration = if (lastStartDate != null && lastEndDate != null) {
                                lastEndDate.time - lastStartDate.time
                            } else null

                            if (duration != null) {
                                eventModel.duration = duration
                            }
                            kpiListsByType[eventType]?.add(eventModel)
                            logD(
                                this,
                                "(${appInfoProvider.appType}) manageSendElkEvent: Adding intermediate event to a started KPI"
                            )
                        } else {
                            logD(
                                this,
                                "(${appInfoProvider.appType}) manageSendElkEvent: Attempting to continue an empty KPI list"
                            )
                        }
                    }

                }
            } else {
                when {
                    // Only a start can open a KPI; an end or intermediate event for a type with no
                    // open KPI is just logged and dropped.
                    eventIdModel.isStart -> {
                        startKpiIfRequired(eventIdModel)
                        eventModel.transactionId = getTransactionId(eventType)
                        if (!kpiListsByType[eventType].isNullOrEmpty()) {
                            logD(
                                this,
                                "(${appInfoProvider.appType}) sendElkEvent Overwriting event non correctly finished"
                            )
                        }
                        // Replaces any list left over from a KPI that never finished, discarding
                        // its events.
                        kpiListsByType[eventType] = arrayListOf(eventModel)

                        // The timer thread calls back into manageSendElkEvent, which is
                        // synchronized, so the timeout cannot run at the same time as a caller's
                        // event.
                        val timer = Timer()
                        timer.schedule(object : TimerTask() {
                            override fun run() {
                                // The timeout event is a copy of the start event marked as an
                                // error with a render-failure action and a timeout error type.
                                val modifiedEvent = eventModel.copy(
                                    severity = ElkEventConstants.Severity.ERROR.name,
                                    action = ElkEventConstants.Action.RENDER_KO.name,
                                    errorType = ElkEventConstants.ErrorType.TIMEOUT.name
                                )
                                manageSendElkEvent((eventIdModel).timeoutEventTypeModel, modifiedEvent)
                            }
                        }, eventIdModel.timeoutTimeMs)
                        // Storing the timer is what marks this type as having an open KPI for
                        // later events.
                        kpiTimeouts[eventType] = timer

                    }

                    eventIdModel.isEnd -> {
                        logD(
                            this,
                            "(${appInfoProvider.appType}) sendElkEvent Attempting to end a KPI that didn't start"
                        )
                    }

                    else -> {
                        logD(
                            this,
                            "(${appInfoProvider.appType}) sendElkEvent Attempting to continue a KPI that didn't start"
                        )
                    }
                }
            }
        }

        // Any event cancels the pending delayed send without interrupting one already running, so
        // the delay restarts from the latest event.
        scheduledSend?.cancel(false)

        // Returns the request's Disposable only when sending now; a scheduled send returns null.
        return if (scheduledEvents.size >= MAX_SIZE_ELK_QUEUE) {
            logD(this, "(${appInfoProvider.appType}) Elk Queue is full")
            sendAllEvents()
        } else {
            scheduleSendEvents(INITIAL_DELAY_SECONDS)
            null
        }
    }

    /**
     * Replaces the stored handle without cancelling the previous one; callers that need the old
     * send stopped cancel it first.
     */
    private fun scheduleSendEvents(delay: Long) {
        scheduledSend = sendEventsExecutor.schedule(::sendAllEvents, delay, TimeUnit.SECONDS)
    }

    /**
     * Runs on the caller's thread when the queue is full, or on the executor thread after a delay.
     */
    @Synchronized
    private fun sendAllEvents(): Disposable? {
        logD(this, "(${appInfoProvider.appType}) Sending all ELK Events Enqueued...")
        if (scheduledEvents.isEmpty()) {
            logD(this, "(${appInfoProvider.appType}) Sending stopped! There are no events to be sent")
            return null
        }
        // The snapshot is taken and the queue cleared under the lock, so events logged during the
        // request go into a later batch.
        val eventsToSend = scheduledEvents.toList()
        scheduledEvents.clear()

        // The app type is sent as a JSON header built fresh for every request.
        val elkRequestHeaders = Gson().toJson(ExtensionHeadersRequestModel(appInfoProvider.appType))

        return service.sendEventList(
            elkRequestHeaders,
            ElkEventListRequestModel(
                eventsToSend,
                commonHeaders = commonHeaders
            )
        ).rxSubscribe(
            onError = {
                logD(this, "(${appInfoProvider.appType}) Sending failed. Recover unsent events and try later")
                synchronized(this) {
                    // Only small batches are put back in the queue for a later retry
                    if (eventsToSend.size < 8) {
                        // The error callback takes the lock again because it may run on another
                        // thread after this method has returned.
                        retryCount++
                        scheduledEvents.addAll(eventsToSend)
                        // A batch of 3 that keeps failing is retried every 20 seconds until
                        // retryCount reaches 30; after that it stays queued and is only sent when
                        // a later event triggers a send.
                        if (retryCount < MAXIMUM_RETRIES) scheduleSendEvents(TIME_TO_RETRY_SECONDS)
                    } else {
                        // Batches of 8 or more are not put back, so their events are lost after
                        // one failed send.
                        retryCount = 0
                    }
                }
            },
            onComplete = {
                retryCount = 0
                logD(this, "(${appInfoProvider.appType}) Sending finished successfully!")
            }
        )
    }


    /**
     * Maps the public model to a request model first, so the KPI logic only works with request
     * models and their id model.
     */
    override fun logEvent(event: ElkEventBulkModel): Disposable? {
        return manageSendElkEvent(
            event.elkEventIdModel,
            elkEventRequestMapper.map(event)
        )
    }
}
