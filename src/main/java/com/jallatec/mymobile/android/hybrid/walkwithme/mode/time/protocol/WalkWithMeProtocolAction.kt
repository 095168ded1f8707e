/*
 * Runs one numbered protocol step against the session state held by WalkWithMeProtocol and its
 * AccompanyingUseCase. refreshSettingsThen runs steps synchronously after reloading the settings.
 * scheduleExtendedCheck posts step 4 on the main-thread handler, so consecutive ticks chain
 * through it. The when branches reuse the mode constants as plain numbers: WALK_WITH_ME_TIME_MODE
 * is 0, WALK_WITH_ME_DESTINATION_MODE is 1, and adding 2 gives steps 2 and 3. Every other value
 * falls to the loop tick.
 */
package com.jallatec.mymobile.android.hybrid.walkwithme.mode.time.protocol

import android.content.Context
import android.hardware.camera2.CameraAccessException
import android.location.Location
import android.os.SystemClock
import com.galbemex.noobcameraflash.managers.NoobCameraManager
import com.jallatec.mymobile.android.common.events.OWAEventBus
import com.jallatec.mymobile.android.domain.events.js.LastSignalEvent
import com.jallatec.mymobile.android.domain.models.guardian.DestinationModeModel
import com.jallatec.mymobile.android.hybrid.walkwithme.receiver.WalkWithMeAlarmPeriodicTrackingReceiver
import com.jallatec.mymobile.android.hybrid.walkwithme.utils.WalkWithMePushUtils
import org.json.JSONObject

/**
 * Class that handles :
 * 0. Entering extended actions mode
 * 1. Changes from ACTIVATE MODE STATUS to WAITING FOR EXTENDED ACTION MODE STATUS
 * 2. Periodical position tracking reporting API call
 * 3. Last signal call
 * 4. Actions executed in a loop in ExtendedMode (flash light toggle, if possible to turn on)
 */
@Suppress("MaxLineLength")
class WalkWithMeProtocolAction(
    val protocol: WalkWithMeProtocol,
    val mode: Int
) : Runnable {

    override fun run() {
        when (mode) {
            // The notification and the "extended" status are set before vibration starts. If
            // camera init throws, scheduleExtendedCheck is skipped, so no flash loop runs.
            WALK_WITH_ME_TIME_MODE -> {
                WalkWithMePushUtils.showLastMinutePermanentWarningNotification(protocol.context)
                protocol.accompanyingUseCase.statusAccompanying = "extended"
                protocol.vibratePattern()
                try {
                    NoobCameraManager.getInstance().init(protocol.context)
                    protocol.scheduleExtendedCheck()
                } catch (ignored: Exception) {
                    ignored.message
                }
            }
            // Both end dates are compared against elapsed realtime. Before the tracking end, the
            // session is active again; before the extended end, it re-enters the extended phase;
            // otherwise it ends.
            WALK_WITH_ME_DESTINATION_MODE -> {
                val now : Long = SystemClock.elapsedRealtime()
                val context: Context = protocol.context

                when {
                    now < protocol.accompanyingUseCase.accompanyingEndTrackingDate -> {
                        protocol.accompanyingUseCase.statusAccompanying = "active"
                    } else -> if (SystemClock.elapsedRealtime() < protocol.accompanyingUseCase.accompanyingExtendedTime) {
                        protocol.accompanyingUseCase.statusAccompanying = "extended"
                        protocol.vibratePattern()
                        try {
                            try {
                                NoobCameraManager.getInstance().init(context)
                                protocol.scheduleExtendedCheck()
                            } catch (ignored: Exception) {
                                ignored.message
                            }
                        } catch (e: CameraAccessException) {
                            e.printStackTrace()
                        }

                        // Re-arms the end alarm with the remaining extended time in whole seconds;
                        // e.g. 45,800 ms left gives 45.
                        val waitingTimeSeconds = (protocol.accompanyingUseCase.accompanyingExtendedTime - SystemClock.elapsedRealtime()) / 1000
                        protocol.endExtendedReceiver.setAlarm(
                            context,
                            waitingTimeSeconds
                        )
                    } else {
                        // sendLocationTrackingInfoOrEndProtocol then reports and either arms the
                        // after-SOS alarm or stops the session, depending on the wall-clock end
                        // date.
                        protocol.accompanyingUseCase.statusAccompanying = "end"
                        protocol.sendLocationTrackingInfoOrEndProtocol()
                    }
                }
            }
            // While the tracking end is ahead, this sends a report and re-arms the periodic alarm
            // at frequency. Once the end has passed, it announces the last signal, sets
            // lastSignal, sends one more report and cancels the periodic alarm.
            WALK_WITH_ME_TIME_MODE + 2 -> {
                try {
                    val endTrackingDate: Long = protocol.accompanyingUseCase.accompanyingEndTrackingDate
                    val now : Long = SystemClock.elapsedRealtime()
                    val context: Context = protocol.context
                    val periodicTrackingReceiver: WalkWithMeAlarmPeriodicTrackingReceiver = protocol.periodicTrackingReceiver

                    try {
                        if (endTrackingDate >= now) {
                            protocol.buildTrackingInput()
                            protocol.sendTracking(protocol.lastTrackingInput)
                            periodicTrackingReceiver.setAlarm(
                                context,
                                protocol.frequency.toLong()
                            )
                        } else {
                            OWAEventBus.postEvent(LastSignalEvent())
                            protocol.lastSignal = true
                            protocol.buildTrackingInput()
                            protocol.sendTracking(protocol.lastTrackingInput)
                            periodicTrackingReceiver.cancelAlarm(context)
                        }
                    } catch (ignored: Exception) {
                        ignored.message
                    }
                } catch (ignored: Exception) {
                    ignored.message
                }

                // Si esta activo evaluamos la logica cambiada
                if (protocol.accompanyingUseCase.statusAccompanying != "inactive" && protocol.accompanyingUseCase.isAccompanyingActivated) {
                    try {
                        val destinationStr: String = protocol.accompanyingUseCase.destinationLocation
                        // destinationLocation holds the JSON stored by startTracking, with string
                        // fields "lat" and "lng".
                        val jsonObject: JSONObject = JSONObject(destinationStr)
                        val lngDes: String = jsonObject.getString("lng")
                        val latDes: String = jsonObject.getString("lat")
                        val destinationMetersStr = "150"

                        val destinationPlace = DestinationModeModel(lngDes, latDes, destinationMetersStr)
                        val (destinationLng, destinationLat) = destinationPlace


                        val destinationLocation = Location("dummyprovider")

                        destinationLocation.latitude = destinationLat.trim().toDouble()

                        destinationLocation.longitude =  destinationLng.trim().toDouble()

                        val currentLocation = protocol.lastLocation
                        currentLocation?.let {
                            String.format(
                                "%.4f",
                                destinationLocation.latitude
                            )
                            String.format(
                                "%.4f",
                                destinationLocation.longitude
                            )
                            String.format(
                                "%.4f",
                                destinationLat.trim().toFloat()
                            )
                            String.format(
                                "%.4f",
                                destinationLng.trim().toFloat()
                            )
                            currentLocation.distanceTo(destinationLocation)
                            // Location.distanceTo returns metres, so a position within 150 m shows
                            // the arrival notification, e.g. 120 m shows it and 151 m does not. It
                            // is shown again on each report while inside that radius.
                            if (currentLocation.distanceTo(destinationLocation) <= destinationMetersStr.toInt()) {
                                WalkWithMePushUtils.showArrivingToDestinationWarningNotification(
                                    protocol.context
                                )
                            }
                        }
                    } catch (ignored: Exception) {
                        ignored.message
                    }
                }

            }

            // Sets the status to "end", forces orderSignal to 101 and sends a report. sendTracking
            // then raises the counter to 102 and rebuilds the input. Finally the after-SOS alarm
            // is armed at frequencyAfter.
            WALK_WITH_ME_DESTINATION_MODE + 2 -> protocol.run {
                accompanyingUseCase.statusAccompanying = "end"
                accompanyingUseCase.accompanyingEndCounter = 101
                lastSignal = false
                buildTrackingInput()
                sendTracking(lastTrackingInput)

                protocol.afterSosPeriodicTrackingReceiver.setAlarm(
                    protocol.context,
                    protocol.frequencyAfter.toLong()
                )
            }
            else -> {
                // One loop tick: it counts the tick, toggles the flash, releases the camera and
                // lets scheduleExtendedCheck decide whether to post the next tick. Only
                // CameraAccessException is caught here.
                protocol.run {
                    extendedWaitCounter++
                    try {
                        NoobCameraManager.getInstance().toggleFlash()
                        NoobCameraManager.getInstance().release()
                    } catch (e: CameraAccessException) {
                        e.printStackTrace()
                    }
                    scheduleExtendedCheck()
                }
            }
        }
    }
}
