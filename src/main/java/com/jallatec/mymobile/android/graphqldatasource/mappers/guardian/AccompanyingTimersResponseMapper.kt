/*
 * Builds the domain timers response from the GraphQL query result. Null entries in the timers and
 * timerConfigs lists are dropped, a null list stays null, and a missing ongoing or configurations
 * object stays null. Only ids, aliases, idTimer, isStarted, timeStampEnd, res and msg come from
 * the response. Every count, duration and minute field is set to 0, and missing strings become
 * empty.
 */
package com.jallatec.mymobile.android.graphqldatasource.mappers.guardian

import com.jallatec.mymobile.android.domain.mappers.Mapper
import com.jallatec.mymobile.android.domain.models.guardian.AccompanyingTimersResponseModel
import com.jallatec.mymobile.android.domain.models.guardian.OngoingSessionModel
import com.jallatec.mymobile.android.domain.models.guardian.TimerConfigModel
import com.jallatec.mymobile.android.domain.models.guardian.TimerConfigurationsModel
import com.jallatec.mymobile.android.domain.models.guardian.TimerModel
import com.jallatec.mymobile.android.graphqldatasource.xsouth.MkGetAccompanyingTimers

import javax.inject.Inject

class AccompanyingTimersResponseMapper @Inject constructor() :
    Mapper<MkGetAccompanyingTimers.XSGetAccompanyingTimers, AccompanyingTimersResponseModel> {

    override fun map(
        from: MkGetAccompanyingTimers.XSGetAccompanyingTimers
    ): AccompanyingTimersResponseModel =
        AccompanyingTimersResponseModel(
            timers = from.timers?.mapNotNull { timerModel ->
                timerModel?.let {
                    // Example: timers [{id = null, alias = "Walk"}, null] maps to a single
                    // TimerModel(id = "", seconds = 0, alias = "Walk").
                    TimerModel(
                        id = it.id ?: "",
                        seconds = 0,
                        alias = it.alias ?: ""
                    )
                }
            },
            ongoing = from.ongoing?.let {
                // The timer id is taken from idTimer. A missing isStarted counts as not started.
                // timeStampEnd passes through unchanged, even when it is null.
                OngoingSessionModel(
                    idTimer = it.idTimer ?: "",
                    isStarted = it.isStarted ?: false,
                    timeStampEnd = it.timeStampEnd,
                    totalDuration = 0
                )
            },
            configurations = from.configurations?.let { configurationModel ->
                TimerConfigurationsModel(
                    total = 0,
                    minTimerMinutes = 0,
                    maxTimerMinutes = 0,
                    timerConfigs = configurationModel.timerConfigs?.mapNotNull { timerConfigType ->
                        timerConfigType?.let {
                            // Each non-null config gives one TimerConfigModel with all four fields
                            // at 0, so only the number of non-null configs carries over from the
                            // response.
                            TimerConfigModel(
                                fromMinutes = 0,
                                untilMinutes = 0,
                                freqTrackBefore = 0,
                                freqTrackAfter = 0,
                            )
                        }
                    }
                )
            },
            res = from.res ?: "",
            msg = from.msg ?: ""
        )
}
