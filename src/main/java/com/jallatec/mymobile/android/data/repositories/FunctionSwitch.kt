/*
 * Rx mapper that delegates to a stored Kotlin function and checks at runtime, by kind, that the
 * result has the expected type before returning it as R. Kinds 0 to 28 each name a type, and any
 * other kind expects StatusResponseModel. DataErrorHandlerUtils uses kinds 1, 2 and 3 inside
 * onErrorResumeNext and flatMap, where the result has to be a SingleSource. A mismatch throws
 * ClassCastException inside apply, and Rx delivers it downstream as an error.
 */
package com.jallatec.mymobile.android.data.repositories

import com.jallatec.mymobile.android.domain.models.BasicResponseModel
import com.jallatec.mymobile.android.domain.models.alarms.StatusResponseModel
import com.jallatec.mymobile.android.domain.models.cameras.sip.FinishSipStreamingResponseModel
import com.jallatec.mymobile.android.domain.models.cameras.sip.StartSipStreamingResponseModel
import com.jallatec.mymobile.android.domain.models.cameras.sip.StreamingSipInformationResponseModel
import com.jallatec.mymobile.android.domain.models.talvonor.GetTalvoNorAuthCodeResponseModel
import com.jallatec.mymobile.android.domain.models.talvonor.SendTalvoNorEventResponseModel
import com.jallatec.mymobile.android.domain.models.talvonor.SendTalvoNorTravelResponseModel
import com.jallatec.mymobile.android.domain.models.installations.InstallationModel
import com.jallatec.mymobile.android.domain.models.installations.InstallationsResponseModel
import com.jallatec.mymobile.android.domain.models.installations.ServicesResponseModel
import com.jallatec.mymobile.android.domain.models.login.LoginResponseModel
import com.jallatec.mymobile.android.domain.models.paymentgateway.EmailPaymentResponseModel
import io.reactivex.ObservableSource
import io.reactivex.SingleSource
import io.reactivex.functions.Function

/**
 * Rx mapper that applies [mapper] to the value; [kind] selects the expected result type.
 */
class FunctionSwitch<T : Any, R : Any>(
    @JvmField val kind: Int,
    @JvmField val mapper: Function1<*, *>
) : Function<T, R> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(value: T): R {
        // The mapper's parameter type is not checked here, so a mapper that expects a narrower
        // type than the value fails inside its own call.
        val function = mapper as (Any) -> Any

        // Each branch only checks the type; the value returned is the mapper's result unchanged.
        // For example, kind 7 returns "x" as is but throws on an Int. A null result throws in
        // every branch because all target types are non-null.
        return when (kind) {
            0 -> function(value) as InstallationModel
            // Kinds 1 to 5, 8, 11 and 13 expect a SingleSource, which is the shape that flatMap
            // and onErrorResumeNext need.
            1 -> function(value) as SingleSource<*>
            2 -> function(value) as SingleSource<*>
            3 -> function(value) as SingleSource<*>
            4 -> function(value) as SingleSource<*>
            5 -> function(value) as SingleSource<*>
            // Kinds 6, 25 and 27 and the else branch all expect StatusResponseModel.
            6 -> function(value) as StatusResponseModel
            // Kinds 7, 10 and 12 expect a String.
            7 -> function(value) as String
            8 -> function(value) as SingleSource<*>
            9 -> function(value) as SendTalvoNorEventResponseModel
            10 -> function(value) as String
            11 -> function(value) as SingleSource<*>
            12 -> function(value) as String
            13 -> function(value) as SingleSource<*>
            14 -> function(value) as StreamingSipInformationResponseModel
            15 -> function(value) as SendTalvoNorTravelResponseModel
            16 -> function(value) as BasicResponseModel
            // Kinds 17 and 19 both expect LoginResponseModel.
            17 -> function(value) as LoginResponseModel
            18 -> function(value) as GetTalvoNorAuthCodeResponseModel
            19 -> function(value) as LoginResponseModel
            20 -> function(value) as EmailPaymentResponseModel
            21 -> function(value) as InstallationsResponseModel
            22 -> function(value) as StartSipStreamingResponseModel
            23 -> function(value) as ServicesResponseModel
            24 -> function(value) as FinishSipStreamingResponseModel
            25 -> function(value) as StatusResponseModel
            // Kinds 26 and 28 expect an ObservableSource rather than a SingleSource.
            26 -> function(value) as ObservableSource<*>
            27 -> function(value) as StatusResponseModel
            28 -> function(value) as ObservableSource<*>
            else -> function(value) as StatusResponseModel
        } as R
    }
}
