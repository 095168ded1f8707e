/*
 * Mirrors the mutation holder for the root Query type. Its companion object keeps one
 * CompiledArgumentDefinition per argument of each query field, named __<field>_<argument>, plus an
 * ObjectType named Query. All values are immutable and are built together on first access to the
 * companion. None is shared between fields, even where names repeat. Several status fields here
 * pair by name with mutation fields: they take the same numinst and panel arguments plus
 * referenceId, and most of them also take counter.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

/**
 * Has no instance members; only the companion object is meant to be used.
 */
class Query {

    companion object {
        /**
         * xSStatus takes just numinst. xSGetLockCurrentMode and xSGetStreamingSession are the only
         * other fields here with a single argument.
         */
        val __xSStatus_numinst: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("numinst").build()
        val __xSCheckAlarm_numinst: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("numinst").build()
        val __xSCheckAlarm_panel: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("panel").build()
        /**
         * xSCheckAlarmStatus has five arguments. It and the arm, disarm and smartlock-mode status
         * fields below are the four fields that take referenceId.
         */
        val __xSCheckAlarmStatus_numinst: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("numinst").build()
        val __xSCheckAlarmStatus_idService: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("idService").build()
        val __xSCheckAlarmStatus_instIbs: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("instIbs").build()
        val __xSCheckAlarmStatus_panel: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("panel").build()
        val __xSCheckAlarmStatus_referenceId: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("referenceId").build()
        /**
         * xSArmStatus carries armAndLock, like xSArmPanel in Mutation. xSDisarmStatus takes four
         * arguments and, like xSDisarmPanel, has no armAndLock. Both status fields take counter.
         */
        val __xSArmStatus_numinst: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("numinst").build()
        val __xSArmStatus_panel: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("panel").build()
        val __xSArmStatus_referenceId: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("referenceId").build()
        val __xSArmStatus_counter: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("counter").build()
        val __xSArmStatus_armAndLock: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("armAndLock").build()
        val __xSDisarmStatus_numinst: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("numinst").build()
        val __xSDisarmStatus_panel: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("panel").build()
        val __xSDisarmStatus_referenceId: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("referenceId").build()
        val __xSDisarmStatus_counter: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("counter").build()
        val __xSDeviceList_numinst: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("numinst").build()
        val __xSDeviceList_panel: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("panel").build()
        val __xSSrvLite_numinst: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("numinst").build()
        val __xSSrvLite_uuid: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("uuid").build()
        val __xSGetLockCurrentMode_numinst: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("numinst").build()
        val __xSChangeSmartlockModeStatus_numinst: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("numinst").build()
        val __xSChangeSmartlockModeStatus_referenceId: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("referenceId").build()
        val __xSChangeSmartlockModeStatus_counter: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("counter").build()
        val __xSChangeSmartlockModeStatus_panel: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("panel").build()
        val __xSChangeSmartlockModeStatus_deviceId: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("deviceId").build()
        /**
         * Six definitions cover the start-streaming field. Its finishing counterpart below takes
         * four and identifies the session by sdSessionId rather than by deviceId.
         */
        val __xSStartStreamingArloCustom_numinst: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("numinst").build()
        val __xSStartStreamingArloCustom_country: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("country").build()
        val __xSStartStreamingArloCustom_deviceId: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("deviceId").build()
        val __xSStartStreamingArloCustom_deviceLabel: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("deviceLabel").build()
        val __xSStartStreamingArloCustom_recordSession: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("recordSession").build()
        val __xSStartStreamingArloCustom_audioOn: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("audioOn").build()
        val __xSFinishStreamingArloCustom_numinst: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("numinst").build()
        val __xSFinishStreamingArloCustom_sdSessionId: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("sdSessionId").build()
        val __xSFinishStreamingArloCustom_reason: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("reason").build()
        val __xSFinishStreamingArloCustom_durationInSeconds: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("durationInSeconds").build()
        /**
         * The single argument here is named sessionId, which differs from the sdSessionId argument
         * name used by the finish field above.
         */
        val __xSGetStreamingSession_sessionId: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("sessionId").build()
        /**
         * xSGetAccompanyingTimers uses the same token and idDevice names as Mutation's
         * xSAccompanyingCancel. xSGetTalvoNorAuthCode below uses the numinst and deviceUuid names
         * of xSSendTalvoNorTripEvent.
         */
        val __xSGetAccompanyingTimers_token: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("token").build()
        val __xSGetAccompanyingTimers_idDevice: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("idDevice").build()
        val __xSGetTalvoNorAuthCode_numinst: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("numinst").build()
        val __xSGetTalvoNorAuthCode_deviceUuid: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("deviceUuid").build()

        /**
         * Built with only a name, so the string "Query" must equal the query type's name in the
         * schema.
         */
        val type: ObjectType = ObjectType.Builder(name = "Query").build()
    }
}
