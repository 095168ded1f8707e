package com.jallatec.mymobile.android.domain.statistics.utils

import com.google.gson.JsonObject
import com.jallatec.mymobile.android.domain.statistics.StatisticsHelper
import com.jallatec.mymobile.android.domain.statistics.constants.CustomElkEventConstants.Functionality
import com.jallatec.mymobile.android.domain.statistics.constants.CustomElkEventConstants.Screen
import com.jallatec.mymobile.android.domain.statistics.model.base.ElkEventIdModelOwa
import com.jallatec.mymobile.android.domain.statistics.utils.DateTypes.BaseDateType
import java.util.Date
import java.util.concurrent.ConcurrentHashMap

/**
 * Times one KPI sequence: the moments registered along the way become timers in the attributes of
 * the events it logs. A started sequence that is left without its OK or KO event is closed with the
 * KO event by [sendKoEvent].
 */
abstract class BaseTimerHelper {

    private val dates = ConcurrentHashMap<BaseDateType, Date>()

    protected var screen: Screen? = null
        private set

    private var openSequence: (() -> Unit)? = null
    private var koLogMessage: String? = null

    fun setScreen(screen: Screen) {
        this.screen = screen
    }

    open fun setFunctionality(functionality: Functionality) = Unit

    /**
     * Records the moment of [type]: the given date, or now.
     */
    fun registerTime(type: BaseDateType, date: Date? = null) {
        dates[type] = date ?: Date()
    }

    fun getTimeDate(type: BaseDateType): Date? = dates[type]

    /**
     * Milliseconds from [start] to [end] (to now when [end] was not registered), or null without a
     * start.
     */
    fun getElapsedTime(start: BaseDateType, end: BaseDateType): Long? {
        val startDate = dates[start] ?: return null
        return (dates[end] ?: Date()).time - startDate.time
    }

    protected fun logEvent(
        event: ElkEventIdModelOwa,
        screen: Screen?,
        functionality: String?,
        logMessage: String?,
        startEvent: ElkEventIdModelOwa,
        okEvent: ElkEventIdModelOwa,
        koEvent: ElkEventIdModelOwa,
        keepDates: Boolean,
        startDate: Date?,
        timers: Map<String, Long?>,
        additionalParameters: Map<String, String>? = null,
    ) {
        val attributes = JsonObject().apply {
            timers.forEach { (name, millis) -> millis?.let { addProperty(name, it) } }
            additionalParameters?.forEach { (name, value) -> addProperty(name, value) }
        }
        StatisticsHelper.logEvent(
            event = event,
            screenMessage = screen?.value,
            functionality = functionality,
            logMessage = logMessage ?: koLogMessage.takeIf { event == koEvent },
            attributes = if (attributes.size() == 0) null else attributes.toString(),
            startDate = startDate,
        )
        when (event) {
            startEvent -> openSequence = {
                logEvent(koEvent, screen, functionality, null, startEvent, okEvent, koEvent, keepDates, startDate, timers)
            }
            okEvent, koEvent -> {
                openSequence = null
                if (!keepDates) dates.clear()
            }
        }
    }

    /**
     * Closes a sequence still open, as when the app is closed or sent to the background.
     */
    fun sendKoEvent(isAppClosed: Boolean) {
        val close = openSequence ?: return
        koLogMessage = if (isAppClosed) "App closed" else "App sent to background"
        close()
        koLogMessage = null
    }
}
