/*
 * Converts the JSON response of the MkGetAccompanyingTimers operation into its Kotlin model
 * classes and back, with one Adapter object per nested type. Reading starts at Data, which hands
 * the xSGetAccompanyingTimers object to XSGetAccompanyingTimers. That adapter passes its timers,
 * ongoing and configurations keys to Timer, Ongoing and Configurations, and Configurations passes
 * each timerConfigs entry to TimerConfig. Each fromJson walks the keys of an object that is
 * already open, and each toJson writes keys into an object that is already open; the obj() wrapper
 * on the calling side opens and closes the braces. The objects hold no state beyond their constant
 * name lists.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jallatec.mymobile.android.graphqldatasource.xsouth.MkGetAccompanyingTimers

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object MkGetAccompanyingTimers_ResponseAdapter {
  public object Configurations : Adapter<MkGetAccompanyingTimers.Configurations> {
    /**
     * The position of each key in this list is the number that the when branches in fromJson match
     * on, so reordering or inserting a key means renumbering those branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "total",
      "minTimerMinutes",
      "maxTimerMinutes",
      "timerConfigs",
    )

    /**
     * Each field starts as null and is only assigned when its key appears, so a missing key and an
     * explicit JSON null both leave the field null. If a key repeats, the last value read wins,
     * and keys can arrive in any order.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MkGetAccompanyingTimers.Configurations {
      var total: String? = null
      var minTimerMinutes: String? = null
      var maxTimerMinutes: String? = null
      var timerConfigs: List<MkGetAccompanyingTimers.TimerConfig?>? = null
      while(true) {
        // selectName gives the index of the next key found in RESPONSE_NAMES and -1 once the
        // object has no keys left, which falls into the else branch and ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> total = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> minTimerMinutes =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> maxTimerMinutes =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The adapters wrap from the inside out: obj() reads one TimerConfig object, nullable()
          // lets an element be null, list() reads the array, and the outer nullable() lets the
          // whole key be null. For example, [null, {"fromMinutes":"5"}] yields a two-element list
          // whose first entry is null, while null yields null.
          3 -> timerConfigs = TimerConfig.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MkGetAccompanyingTimers.Configurations(
        total = total,
        minTimerMinutes = minTimerMinutes,
        maxTimerMinutes = maxTimerMinutes,
        timerConfigs = timerConfigs
      )
    }

    /**
     * Writes all four keys in a fixed order every time and emits JSON null for null fields instead
     * of leaving keys out. It writes no braces itself, so it must be called through obj() or
     * inside an object the caller has begun.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MkGetAccompanyingTimers.Configurations,
    ) {
      writer.name("total")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.total)

      writer.name("minTimerMinutes")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.minTimerMinutes)

      writer.name("maxTimerMinutes")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.maxTimerMinutes)

      writer.name("timerConfigs")
      // Uses the same wrapper chain as fromJson, so a written list reads back into the same shape.
      TimerConfig.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.timerConfigs)
    }
  }

  public object Data : Adapter<MkGetAccompanyingTimers.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "xSGetAccompanyingTimers",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MkGetAccompanyingTimers.Data {
      var xSGetAccompanyingTimers: MkGetAccompanyingTimers.XSGetAccompanyingTimers? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nested object is read through obj(), which opens and closes its braces around
          // XSGetAccompanyingTimers.fromJson, and through nullable(), which turns a JSON null into
          // a null field.
          0 -> xSGetAccompanyingTimers = XSGetAccompanyingTimers.obj().nullable().fromJson(reader,
          customScalarAdapters)
          else -> break
        }
      }
      return MkGetAccompanyingTimers.Data(
        xSGetAccompanyingTimers = xSGetAccompanyingTimers
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MkGetAccompanyingTimers.Data,
    ) {
      writer.name("xSGetAccompanyingTimers")
      XSGetAccompanyingTimers.obj().nullable().toJson(writer,
          customScalarAdapters, value.xSGetAccompanyingTimers)
    }
  }

  public object Ongoing : Adapter<MkGetAccompanyingTimers.Ongoing> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "idTimer",
      "isStarted",
      "timeStampEnd",
      "totalDuration",
    )

    /**
     * isStarted is read as a nullable Boolean, so it has three outcomes: true, false, or null when
     * the key is absent or null. The other three fields stay strings and are not parsed here.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MkGetAccompanyingTimers.Ongoing {
      var idTimer: String? = null
      var isStarted: Boolean? = null
      var timeStampEnd: String? = null
      var totalDuration: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> idTimer = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> isStarted = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> timeStampEnd =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> totalDuration =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MkGetAccompanyingTimers.Ongoing(
        idTimer = idTimer,
        isStarted = isStarted,
        timeStampEnd = timeStampEnd,
        totalDuration = totalDuration
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MkGetAccompanyingTimers.Ongoing,
    ) {
      writer.name("idTimer")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.idTimer)

      writer.name("isStarted")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isStarted)

      writer.name("timeStampEnd")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.timeStampEnd)

      writer.name("totalDuration")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.totalDuration)
    }
  }

  public object Timer : Adapter<MkGetAccompanyingTimers.Timer> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "seconds",
      "alias",
    )

    /**
     * Uses the same key loop as the other adapters over id, seconds and alias. seconds arrives as
     * a string and is passed on unconverted, so any arithmetic on it is left to whoever uses the
     * model.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MkGetAccompanyingTimers.Timer {
      var id: String? = null
      var seconds: String? = null
      var alias: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> seconds = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> alias = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MkGetAccompanyingTimers.Timer(
        id = id,
        seconds = seconds,
        alias = alias
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MkGetAccompanyingTimers.Timer,
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("seconds")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.seconds)

      writer.name("alias")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.alias)
    }
  }

  public object TimerConfig : Adapter<MkGetAccompanyingTimers.TimerConfig> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "fromMinutes",
      "untilMinutes",
      "freqTrackBefore",
      "freqTrackAfter",
    )

    /**
     * Called once for each non-null element of the timerConfigs array, with that element's object
     * already opened by obj(). All four values are kept as strings exactly as read.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MkGetAccompanyingTimers.TimerConfig {
      var fromMinutes: String? = null
      var untilMinutes: String? = null
      var freqTrackBefore: String? = null
      var freqTrackAfter: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> fromMinutes = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> untilMinutes = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> freqTrackBefore =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> freqTrackAfter =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MkGetAccompanyingTimers.TimerConfig(
        fromMinutes = fromMinutes,
        untilMinutes = untilMinutes,
        freqTrackBefore = freqTrackBefore,
        freqTrackAfter = freqTrackAfter
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MkGetAccompanyingTimers.TimerConfig,
    ) {
      writer.name("fromMinutes")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fromMinutes)

      writer.name("untilMinutes")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.untilMinutes)

      writer.name("freqTrackBefore")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.freqTrackBefore)

      writer.name("freqTrackAfter")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.freqTrackAfter)
    }
  }

  public object XSGetAccompanyingTimers : Adapter<MkGetAccompanyingTimers.XSGetAccompanyingTimers> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "timers",
      "ongoing",
      "configurations",
      "res",
      "msg",
    )

    /**
     * This is the central adapter of the response. It reads timers through the list chain into
     * Timer, ongoing into Ongoing and configurations into Configurations, and any of these can be
     * null. res and msg are plain nullable strings read alongside them.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MkGetAccompanyingTimers.XSGetAccompanyingTimers {
      var timers: List<MkGetAccompanyingTimers.Timer?>? = null
      var ongoing: MkGetAccompanyingTimers.Ongoing? = null
      var configurations: MkGetAccompanyingTimers.Configurations? = null
      var res: String? = null
      var msg: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both the timers list and each Timer in it may be null, which matches the List<Timer?>?
          // field type.
          0 -> timers = Timer.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> ongoing = Ongoing.obj().nullable().fromJson(reader,
              customScalarAdapters)
          2 -> configurations = Configurations.obj().nullable().fromJson(reader,
              customScalarAdapters)
          3 -> res = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> msg = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MkGetAccompanyingTimers.XSGetAccompanyingTimers(
        timers = timers,
        ongoing = ongoing,
        configurations = configurations,
        res = res,
        msg = msg
      )
    }

    /**
     * Writes the five keys in the same order as RESPONSE_NAMES and goes through the same wrappers,
     * so nested objects, lists and nulls are written the way fromJson expects to read them.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MkGetAccompanyingTimers.XSGetAccompanyingTimers,
    ) {
      writer.name("timers")
      Timer.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.timers)

      writer.name("ongoing")
      Ongoing.obj().nullable().toJson(writer, customScalarAdapters, value.ongoing)

      writer.name("configurations")
      Configurations.obj().nullable().toJson(writer, customScalarAdapters,
          value.configurations)

      writer.name("res")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.res)

      writer.name("msg")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.msg)
    }
  }
}
