/*
 * Starts and finishes SIP camera streaming, each call returning an RxJava Single with one response
 * or an error; finishing takes a session id, a duration in seconds and an integer reason code.
 */
package com.jallatec.mymobile.android.domain.repositories

import com.jallatec.mymobile.android.domain.models.cameras.sip.FinishSipStreamingResponseModel
import com.jallatec.mymobile.android.domain.models.cameras.sip.StartSipStreamingResponseModel
import io.reactivex.Single

interface CamerasRepository {
    fun startStreamingOrion(
        deviceId: String,
        deviceLabel: String,
        audioOn: Boolean,
    ): Single<StartSipStreamingResponseModel>

    fun finishStreamingOrion(
        sdSessionId: String,
        durationInSeconds: Int,
        reason: Int,
    ): Single<FinishSipStreamingResponseModel>
}
