/*
 * Models a chronological sequence of stays and trips, with serialization to and from JSON and a
 * family of generators for synthetic test data. The constructor sorts the events, and every method
 * that reads first() or last() assumes that order. Day spans, closing of an open last event and
 * time zone lookups all work from start and end strings parsed through the util extensions. The
 * companion builds timelines in two ways: a seeded random chain in which each event starts where
 * the previous one ended, and fixed weekday and weekend templates repeated per day by buildEvents.
 * EventSerializer picks the concrete event type from the keys present in each JSON object.
 */
package com.dortelor.koretimeline

import com.dortelor.koretimeline.util.parseInstant
import com.dortelor.koretimeline.util.toTimeZone
import kotlin.random.Random
import kotlin.time.ExperimentalTime
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimePeriod
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.daysUntil
import kotlinx.datetime.minus
import kotlinx.datetime.toInstant
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject

/**
 * Equality and hashing are overridden below because a data class compares array properties by
 * reference; these versions compare the events element by element.
 */
@Serializable
data class Timeline(var timelines: Array<Event>) {
    init {
        // Sorts in place by Event's natural ordering, so first() is the earliest event and last()
        // the latest. This assumes the ordering follows event start.
        timelines.sort()
    }
    /**
     * Returns the backing array itself, so writing into it changes this timeline.
     */
    fun getEvents(): Array<Event> {
        return timelines
    }
    /**
     * Counts calendar days inclusively, from the first event's start to providedEndTime or, if
     * that is absent, to the last event's start. daysUntil uses the zone parsed from the first
     * start string. If both starts fall on the same local day, the result is 0 + 1 = 1. If either
     * start is null or empty, the result is 0. An empty timeline throws from first().
     */
    @ExperimentalTime
    fun daysSpanned(providedEndTime: Instant? = null): Int {
        val firstTimestamp = timelines.first().getStart()
        val lastTimestamp = timelines.last().getStart()

        return if (!firstTimestamp.isNullOrEmpty() && !lastTimestamp.isNullOrEmpty()) {
            val end = providedEndTime ?: timelines.last().getStart().toString().parseInstant()
            val first = timelines.first().getStart().toString().parseInstant().daysUntil(end, timelines.first().getStart().toString().toTimeZone()) + 1
            first
        } else {
            0
        }
    }

    /**
     * Computes exactly as daysSpanned does, with the same inputs, fallbacks and results.
     */
    @ExperimentalTime
    fun daysSpanned2(providedEndTime: Instant? = null): Int {
        val firstTimestamp = timelines.first().getStart()
        val lastTimestamp = timelines.last().getStart()

        return if (!firstTimestamp.isNullOrEmpty() && !lastTimestamp.isNullOrEmpty()) {
            val end = providedEndTime ?: timelines.last().getStart().toString().parseInstant()
            val first = timelines.first().getStart().toString().parseInstant().daysUntil(end, timelines.first().getStart().toString().toTimeZone()) + 1
            first
        } else {
            0
        }
    }

    fun checkEdges(i: Int) {
        val cur = timelines.first()
        val last = timelines.last()
        val startInstant = if(i >= 0) {
            cur.getStart()
        } else {
            last.getStart()?.let { it.parseInstant() }
        }
    }
    /**
     * Closes an open last event. This applies only when its end is null or empty.
     */
    fun updateCreatedAt(createdAt: String) {
        if(timelines.last().getEnd().isNullOrEmpty()) {
            try {
                // Parsing happens before any mutation, so an unparsable createdAt is caught below
                // and leaves the event unchanged.
                val lastEventCreatedAt  = createdAt.parseInstant()
                timelines.last().setEndFlagged(true)
                // createdAt becomes the end only if it is strictly after the last start. A null
                // start makes the let yield null, not true, so that case also ends at the current
                // time.
                if(
                    timelines.last().getStart()?.let {
                        it.parseInstant() < lastEventCreatedAt
                    } == true) {
                    timelines.last().setEnd(createdAt)
                } else {
                    timelines.last().setEnd(Clock.System.now().toString())
                }
            } catch (e: java.lang.Exception) {
            }
        }
    }

    /**
     * Returns the id of the time zone parsed from the last event's start string, or null when that
     * start is null.
     */
    fun getLastId(): String? = timelines.last().getStart()?.toTimeZone()?.id
    /**
     * Encodes through EventSerializer, so each element is written with its concrete subclass
     * serializer and fromJson can read it back.
     */
    fun toJson() = jsonBuilder.encodeToString(ListSerializer(EventSerializer),timelines.toList())

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, not just a Timeline subtype.
        if (javaClass != other?.javaClass) return false

        other as Timeline

        // contentEquals compares events pairwise with their own equals, so order matters. The init
        // sort makes two timelines built from the same events in different orders compare equal.
        if (!timelines.contentEquals(other.timelines)) return false

        return true
    }

    /**
     * Matches equals by hashing the array contents rather than its identity.
     */
    override fun hashCode(): Int {
        return timelines.contentHashCode()
    }

    companion object Static {
        /**
         * Shared by toJson and fromJson. Unknown keys are skipped, and coerceInputValues replaces
         * invalid values for non-nullable fields that have defaults with those defaults, so
         * loosely shaped input still decodes.
         */
        val jsonBuilder = Json {
            prettyPrint = true
            ignoreUnknownKeys = true
            allowSpecialFloatingPointValues = true
            encodeDefaults = true
            coerceInputValues = true
        }

        /**
         * Builds one trip starting at startMS and returns it with its end time, so the caller can
         * chain the next event from there.
         */
        fun randomTransport(startMS: Long, rand: Random): Pair<TransportEvent, Long> {
            val start = formatInstant(startMS)
            // Draws a number from 0 to 9. Values 0–5 (6 in 10) give walking of 0–39 minutes, 6–8
            // give car of 0–119 minutes, and 9 gives biking of 0–59 minutes. A zero duration is
            // possible.
            val t :Pair<TransportMode, Long> = when (rand.nextInt(10)) {
                in 0..5 -> {
                    TransportMode.walking to startMS + rand.nextInt(40).minutesToMillis()
                }
                in 6..8 -> {
                    TransportMode.car to startMS + rand.nextInt(120).minutesToMillis()
                }
                else -> {
                    TransportMode.biking to startMS + rand.nextInt(60).minutesToMillis()
                }
            }
            val (mType, endTimeMS) = t
            // Picks a distance from 1 to 999, since the upper bound is exclusive.
            val distance = rand.nextLong(1,1000)
            val end: String = formatInstant(endTimeMS)
            val e = TransportEvent(start, end, rand.nextLong().toString(), mode = mType, distance = distance)
            return e to endTimeMS
        }

        /**
         * Builds one stay at startMS and returns it with its end time. The odds are home 4 in 10
         * (0–599 min), work 3 in 10 (0–479), shop 2 in 10 (0–59) and sports 1 in 10 (0–119).
         */
        fun randomPlaceEvent(startMS: Long, rand: Random): Pair<Stationary, Long> {
            val start = formatInstant(startMS)
            val t : Pair<Location2, Long> = when (rand.nextInt(10)) {
                in 0 .. 3 -> {
                    Location2(Significance.home) to startMS + rand.nextInt(600).minutesToMillis()
                }
                in 4 .. 6 -> {
                    Location2(Significance.work) to startMS + rand.nextInt(480).minutesToMillis()
                }
                in 7 .. 8 -> {
                    Location2(place = Place(categories = listOf("shop"))) to startMS + rand.nextInt(60).minutesToMillis()
                }
                else -> {
                    Location2(place = Place(categories = listOf("sports"))) to startMS + rand.nextInt(120).minutesToMillis()
                }
            }
            val (loc, endTimeMS) = t
            val end: String = formatInstant(endTimeMS)
            val e = Stationary(start, end, rand.nextLong().toString(), location = loc)
            return e to endTimeMS
        }

        /**
         * Chooses the next event from the kind of the current one. After a stay, or at the very
         * start when currentEvent is null, the next event is always a trip.
         */
        fun nextRandomEvent(currentEvent: Event?, startMS: Long, rand: Random): Pair<Event, Long> {
            val e = when(currentEvent) {
                is Stationary -> {
                    randomTransport(startMS, rand)
                }
                is TransportEvent -> {
                    // After a trip, outcomes 0 and 1 (2 in 5) give another trip, and 2–4 (3 in 5)
                    // give a stay.
                    when(rand.nextInt(5)) {
                        0 -> {
                            randomTransport(startMS, rand)
                        }
                        1 -> {
                            randomTransport(startMS, rand)
                        }
                        else -> {
                            randomPlaceEvent(startMS, rand)
                        }
                    }
                }
                else -> {
                    randomTransport(startMS, rand)
                }
            }
            return e
        }
        /**
         * Writes an ISO instant with an explicit offset. Epoch millisecond 0 gives
         * 1970-01-01T00:00:00Z, which becomes 1970-01-01T00:00:00+00:00.
         */
        fun formatInstant(t:Long): String {
            return Instant.fromEpochMilliseconds(t).toString().replace("Z","+00:00")
        }

        // Events run from `days` days before the epoch up to the epoch; epochTime is not used.
        fun generate(seed: Int = 0, days: Int = 8, epochTime: Long? = null): Timeline {
            // Only this seeded generator drives the durations and ids, so the same seed gives the
            // same timeline.
            val rand = Random(seed)
            // With days = 8, generation starts at -1 − 8 × 86,400,000 = -691,200,001 ms.
            val endTime = Instant.fromEpochMilliseconds(-1L)
                .minus(DateTimePeriod(days = days) , TimeZone.UTC)
            var l = mutableListOf<Event>()
            var startMS: Long = endTime.toEpochMilliseconds()
            var currentEvent: Event? = null
            // The loop stops once the cursor reaches -1. Because it checks before each draw, the
            // final event can end after that point.
            while (startMS < -1L) {
                val r: Pair<Event, Long> = nextRandomEvent(currentEvent, startMS, rand)
                currentEvent = r.first
                startMS = r.second
                l.add(currentEvent)
            }
            return Timeline(l.toTypedArray())
        }
        /**
         * Decodes the list through EventSerializer. The constructor then re-sorts it, so the input
         * order does not matter.
         */
        fun fromJson(json: String): Timeline {
            val events = jsonBuilder.decodeFromString(ListSerializer(EventSerializer),json).toTypedArray()
            return Timeline(events)
        }

        /**
         * Each template's minutes sum to 1440: weekday 480+60+540+60+300 and weekend
         * 660+15+30+15+720. This keeps every day aligned to the same clock times.
         */
        fun createCommuteTimeline(days: Int = 8):Timeline {
            val timelineWeekday = listOf(
                Pair("home", 480), // dur in minutes
                Pair("car", 60),
                Pair(
                    "work",
                    540
                ),
                Pair("car", 60),
                Pair("home", 300))

            val timelineWeekend = listOf(
                Pair("home", 660),
                Pair("walking", 15),
                Pair("shop", 30),
                Pair("walking", 15),
                Pair("home", 720)
            )

            return Timeline(buildEvents(dayLength = days, timelineWeekday = timelineWeekday, timelineWeekend = timelineWeekend).toTypedArray())

        }

        /**
         * Both templates again total 1440 minutes. The weekday evening stop is a supermarket, and
         * the weekend alternates minimart visits with shop and sport.
         */
        fun createShoppingTimeline(days: Int = 8): Timeline {
            val timelineWeekday = listOf(
                Pair("home", 480), // dur in minutes
                Pair("car", 60),
                Pair(
                    "work",
                    240
                ),
                Pair("walking", 15),
                Pair("restaurant", 30),
                Pair("walking", 15),
                Pair("work", 240),
                Pair("car", 30),
                Pair("supermarket", 240),
                Pair("car", 30),
                Pair("home", 60))

            val timelineWeekend = listOf(
                Pair("home", 600),
                Pair("minimart", 60),
                Pair("shop", 240),
                Pair("minimart", 60),
                Pair("sport", 240),
                Pair("minimart", 60),
                Pair("home", 180)
            )

            return Timeline(buildEvents(dayLength = days, timelineWeekday = timelineWeekday, timelineWeekend = timelineWeekend).toTypedArray())

        }
        /**
         * Same as the shopping templates, except that the weekday evening stop is a mall.
         */
        fun createMallTimeline(days: Int = 8): Timeline {
            val timelineWeekday = listOf(
                Pair("home", 480), // dur in minutes
                Pair("car", 60),
                Pair(
                    "work",
                    240
                ),
                Pair("walking", 15),
                Pair("restaurant", 30),
                Pair("walking", 15),
                Pair("work", 240),
                Pair("car", 30),
                Pair("mall", 240),
                Pair("car", 30),
                Pair("home", 60))

            val timelineWeekend = listOf(
                Pair("home", 600),
                Pair("minimart", 60),
                Pair("shop", 240),
                Pair("minimart", 60),
                Pair("sport", 240),
                Pair("minimart", 60),
                Pair("home", 180)
            )

            return Timeline((buildEvents(dayLength = days, timelineWeekday = timelineWeekday, timelineWeekend = timelineWeekend).toTypedArray()))
        }
        /**
         * Weekday minutes total 1440 with a sport stop in the evening. On weekends, biking trips
         * link the stays, also totaling 1440.
         */
        fun createBikingTimeline(days: Int = 8): Timeline {
            val timelineWeekday = listOf(
                Pair("home", 480), // dur in minutes
                Pair("car", 60),
                Pair(
                    "work",
                    240
                ),
                Pair("walking", 15),
                Pair("restaurant", 30),
                Pair("walking", 15),
                Pair("work", 240),
                Pair("car", 30),
                Pair("sport", 240),
                Pair("car", 30),
                Pair("home", 60))

            val timelineWeekend = listOf(
                Pair("home", 600),
                Pair("biking", 60),
                Pair("shop", 240),
                Pair("biking", 60),
                Pair("sport", 240),
                Pair("biking", 60),
                Pair("home", 180)
            )

            return Timeline((buildEvents(dayLength = days, timelineWeekday = timelineWeekday, timelineWeekend = timelineWeekend).toTypedArray()))
        }

        /**
         * Uses the biking timeline's templates and passes cityType down, where only home and work
         * stays record it in their address.
         */
        fun createCityTimeline(days: Int = 8, cityType: CityType = CityType.UNKNOWN): Timeline {
            val timelineWeekday = listOf(
                Pair("home", 480), // dur in minutes
                Pair("car", 60),
                Pair(
                    "work",
                    240
                ),
                Pair("walking", 15),
                Pair("restaurant", 30),
                Pair("walking", 15),
                Pair("work", 240),
                Pair("car", 30),
                Pair("sport", 240),
                Pair("car", 30),
                Pair("home", 60))

            val timelineWeekend = listOf(
                Pair("home", 600),
                Pair("biking", 60),
                Pair("shop", 240),
                Pair("biking", 60),
                Pair("sport", 240),
                Pair("biking", 60),
                Pair("home", 180)
            )

            return Timeline((buildEvents(dayLength = days, timelineWeekday = timelineWeekday, timelineWeekend = timelineWeekend, cityType = cityType).toTypedArray()))
        }

        /**
         * Builds a trip of the given length starting at startCap, with a fixed distance per mode:
         * car 1000, biking 500, walking 200.
         */
        fun createTransportEvent(startCap: Long, eType: String,minutes: Int): TransportEvent {
            val start : String = formatInstant(startCap)
            val end : String = formatInstant(startCap + minutes.minutesToMillis())
            val distance = when(eType) {
                "car" -> 1000L
                "biking" -> 500L
                "walking" -> 200L
                else -> 100L
            }
            // TransportMode.valueOf throws IllegalArgumentException for a name it lacks. Ids come
            // from the unseeded default Random, so they differ between runs.
            return TransportEvent(start,end,Random.nextLong().toString(), mode = TransportMode.valueOf(eType), distance = distance)
        }

        /**
         * Maps a template name to a stay. Home and work get a significance and an address with
         * cityType, the named venues get fixed places and categories, and any other name becomes a
         * place whose only category is that name.
         */
        fun createPlaceEvent(startCap:Long, eType: String,minutes: Int, cityType: CityType = CityType.UNKNOWN): Stationary {
            val start : String = formatInstant(startCap)
            val end : String = formatInstant(startCap + minutes.minutesToMillis())
            when (eType) {
                "home" -> return Stationary(start,end,Random.nextLong().toString(),
                    Location2(Significance.home),
                    Address2(cityType = cityType)
                )
                "work" -> return Stationary(start,end,Random.nextLong().toString(),
                    Location2(Significance.work),
                    Address2(cityType = cityType)
                )
                "restaurant" -> return Stationary(start,end,Random.nextLong().toString(),
                    Location2(place = Place("starbucks", listOf("drinks", "day")))
                )
                "minimart" -> return Stationary(start,end,Random.nextLong().toString(),
                    Location2(place = Place("mini1", listOf("shop","food","grocery", "minimarket")))
                )
                "supermarket" -> return Stationary(start,end,Random.nextLong().toString(),
                    Location2(place = Place("super1", listOf("shop","food","grocery", "supermarket")))
                )
                "mall" -> return Stationary(start,end,Random.nextLong().toString(),
                    Location2(place = Place("mall1", listOf("shop","general","mall")))
                )
                else -> return Stationary(start,end,Random.nextLong().toString(),
                    Location2(place = Place(categories = listOf(eType)))
                )
            }

        }
        /**
         * this*60 is computed as an Int before the multiplication by 1000L widens it to Long. For
         * example, 480 becomes 28,800 and then 28,800,000 ms.
         */
        fun Int.minutesToMillis(): Long {
            return this*60*1000L
        }


        /**
         * Expands the templates into consecutive events, one template per day, starting at
         * startCap. Each event begins where the previous one ended.
         */
        fun buildEvents(
            timelineWeekday: List<Pair<String, Int>>,
            timelineWeekend: List<Pair<String, Int>>,
            startCap: Long = LocalDateTime(2021, 3,22,0,0,0,0).toInstant(TimeZone.UTC).toEpochMilliseconds(),
            dayLength: Int,
            cityType: CityType = CityType.UNKNOWN
        ): List<Event> {
            var _startCap = startCap
            val list = mutableListOf<Event>()
            val timeline = mutableListOf<String>()
            for (i in 0 until dayLength) {
                // Day indices 5 and 6 of each 7 use the weekend template. With dayLength 8, days
                // 0–4 and 7 are weekdays.
                timeline += when (i % 7) {
                     5, 6 -> "e"
                    else -> "d"
                }
            }
            for (i in timeline) {
                val t = when (i) {
                    "d" -> {
                        timelineWeekday
                    }
                    else -> {
                        timelineWeekend
                    }
                }
                t.forEach {
                    val event = when (it.first) {
                        "restaurant", "minimart", "supermarket", "home", "mall", "shop", "work", "sport" -> {
                            createPlaceEvent(_startCap, it.first, it.second, cityType)
                        }
                        else -> {
                            createTransportEvent(_startCap, it.first, it.second)
                        }
                    }
                    list.add(event)
                    // Advances the cursor by the entry's duration, so gaps or overlaps appear only
                    // if a template's minutes do not add up to a whole day.
                    _startCap += it.second.minutesToMillis()
                }
            }
            // Leaves the final event open-ended, which is the state updateCreatedAt closes. A
            // dayLength of 0 leaves the list empty, and last() throws.
            list.last().setEnd(null)
            return list
        }

    }
    object EventSerializer : JsonContentPolymorphicSerializer<Event>(Event::class) {
        /**
         * Checks keys in order: an object containing "mode" decodes as TransportEvent even if it
         * also has "location", and one with neither decodes as StayEvent.
         */
        override fun selectDeserializer(element: JsonElement) = when {
            "mode" in element.jsonObject -> TransportEvent.serializer()
            "location" in element.jsonObject -> Stationary.serializer()
            else -> StayEvent.serializer()
        }
    }
}
