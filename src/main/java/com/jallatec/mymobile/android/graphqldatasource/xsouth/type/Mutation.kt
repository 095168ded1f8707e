/*
 * Holds one Apollo CompiledArgumentDefinition for each argument of each field on the root Mutation
 * type, plus the ObjectType that names the type. Everything lives in the companion object as
 * read-only properties named __<field>_<argument>. Callers reach them as, for example,
 * Mutation.__xSArmPanel_panel or Mutation.type, without creating an instance. All values are built
 * once when the companion object is initialized and are never reassigned. Each definition carries
 * only its argument name string, so that string must match the schema's argument name exactly.
 */
package com.jallatec.mymobile.android.graphqldatasource.xsouth.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

/**
 * Has no constructor parameters or instance members and serves only as the namespace for its
 * companion object, so constructing a Mutation yields nothing usable.
 */
class Mutation {

    /**
     * Kotlin initializes every property below in textual order on the first access to any
     * companion member. Each builder call therefore runs once per class loader, and the values are
     * shared by all readers afterwards.
     */
    companion object {
        /**
         * Sixteen definitions for xSLoginToken follow, one per argument from user through
         * deviceUseBiometric. Each Builder receives only a name and then calls build(), so no
         * other builder option is set on any of them.
         */
        val __xSLoginToken_user: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("user").build()
        val __xSLoginToken_password: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("password").build()
        val __xSLoginToken_id: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("id").build()
        val __xSLoginToken_country: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("country").build()
        val __xSLoginToken_idDevice: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("idDevice").build()
        val __xSLoginToken_idDeviceOblazo: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("idDeviceOblazo").build()
        val __xSLoginToken_deviceType: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("deviceType").build()
        val __xSLoginToken_deviceVersion: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("deviceVersion").build()
        val __xSLoginToken_deviceResolution: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("deviceResolution").build()
        val __xSLoginToken_lang: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("lang").build()
        val __xSLoginToken_callby: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("callby").build()
        val __xSLoginToken_uuid: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("uuid").build()
        val __xSLoginToken_deviceName: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("deviceName").build()
        val __xSLoginToken_deviceBrand: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("deviceBrand").build()
        val __xSLoginToken_deviceOsVersion: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("deviceOsVersion").build()
        val __xSLoginToken_deviceUseBiometric: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("deviceUseBiometric").build()
        /**
         * The fourteen xSRefreshLogin definitions repeat most of the xSLoginToken names, but they
         * take refreshToken instead of user and password and have no deviceUseBiometric. They are
         * separate objects, so renaming an argument of one field does not touch the other field's
         * definitions.
         */
        val __xSRefreshLogin_country: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("country").build()
        val __xSRefreshLogin_refreshToken: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("refreshToken").build()
        val __xSRefreshLogin_id: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("id").build()
        val __xSRefreshLogin_lang: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("lang").build()
        val __xSRefreshLogin_callby: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("callby").build()
        val __xSRefreshLogin_idDevice: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("idDevice").build()
        val __xSRefreshLogin_idDeviceOblazo: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("idDeviceOblazo").build()
        val __xSRefreshLogin_deviceType: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("deviceType").build()
        val __xSRefreshLogin_deviceVersion: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("deviceVersion").build()
        val __xSRefreshLogin_deviceResolution: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("deviceResolution").build()
        val __xSRefreshLogin_uuid: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("uuid").build()
        val __xSRefreshLogin_deviceName: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("deviceName").build()
        val __xSRefreshLogin_deviceBrand: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("deviceBrand").build()
        val __xSRefreshLogin_deviceOsVersion: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("deviceOsVersion").build()
        /**
         * xSArmPanel takes four arguments. armAndLock appears here and in Query's xSArmStatus,
         * while xSDisarmPanel below and Query's xSDisarmStatus carry no argument of that name.
         */
        val __xSArmPanel_numinst: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("numinst").build()
        val __xSArmPanel_panel: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("panel").build()
        val __xSArmPanel_request: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("request").build()
        val __xSArmPanel_armAndLock: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("armAndLock").build()
        val __xSDisarmPanel_numinst: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("numinst").build()
        val __xSDisarmPanel_panel: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("panel").build()
        val __xSDisarmPanel_request: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("request").build()
        /**
         * xSSendRedButtonSos declares a single argument named input. Any inner structure belongs
         * to its schema input type, not to this definition, which holds only the name.
         */
        val __xSSendRedButtonSos_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()
        /**
         * xSRestoreRedButton takes only token and idDevice, the same two names that open
         * xSAccompanyingCancel further down.
         */
        val __xSRestoreRedButton_token: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("token").build()
        val __xSRestoreRedButton_idDevice: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("idDevice").build()
        /**
         * These are the five xSChangeSmartlockMode definitions. Query's
         * xSChangeSmartlockModeStatus reuses the numinst, panel and deviceId names but has its own
         * objects, and it takes referenceId and counter in place of deviceType and lock.
         */
        val __xSChangeSmartlockMode_numinst: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("numinst").build()
        val __xSChangeSmartlockMode_panel: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("panel").build()
        val __xSChangeSmartlockMode_deviceId: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("deviceId").build()
        val __xSChangeSmartlockMode_deviceType: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("deviceType").build()
        val __xSChangeSmartlockMode_lock: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("lock").build()
        /**
         * numinst appears in seven of the fourteen mutation fields in this object, and each time
         * it is a separate definition, as it is here for xSEmailPaymentStatus.
         */
        val __xSEmailPaymentStatus_numinst: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("numinst").build()
        val __xSEmailPaymentStatus_idBill: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("idBill").build()
        val __xSEmailPaymentStatus_paymentStatus: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("paymentStatus").build()
        val __xSAccompanyingTracking_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()
        /**
         * xSAccompanyingCancel extends the token and idDevice pair with locationX, locationY and
         * batteryLevel, which gives five definitions in all.
         */
        val __xSAccompanyingCancel_token: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("token").build()
        val __xSAccompanyingCancel_idDevice: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("idDevice").build()
        val __xSAccompanyingCancel_locationX: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("locationX").build()
        val __xSAccompanyingCancel_locationY: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("locationY").build()
        val __xSAccompanyingCancel_batteryLevel: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("batteryLevel").build()
        /**
         * xSRegisterUnprotectedHomeEvent and xSSendTalvoNorEvent below both take numinst, token
         * and eventType. Only the latter adds an input argument.
         */
        val __xSRegisterUnprotectedHomeEvent_numinst: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("numinst").build()
        val __xSRegisterUnprotectedHomeEvent_uuid: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("uuid").build()
        val __xSRegisterUnprotectedHomeEvent_token: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("token").build()
        val __xSRegisterUnprotectedHomeEvent_eventType: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("eventType").build()
        val __xSSendTalvoNorEvent_numinst: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("numinst").build()
        val __xSSendTalvoNorEvent_token: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("token").build()
        val __xSSendTalvoNorEvent_eventType: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("eventType").build()
        val __xSSendTalvoNorEvent_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()
        /**
         * xSSendTalvoNorTripEvent keeps numinst, token and input from the event field above, but
         * takes deviceUuid in place of eventType.
         */
        val __xSSendTalvoNorTripEvent_numinst: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("numinst").build()
        val __xSSendTalvoNorTripEvent_deviceUuid: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("deviceUuid").build()
        val __xSSendTalvoNorTripEvent_token: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("token").build()
        val __xSSendTalvoNorTripEvent_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()
        /**
         * xSSendFamiliesDevicesLocation has the same deviceUuid, token and input names as the trip
         * event, but no numinst.
         */
        val __xSSendFamiliesDevicesLocation_deviceUuid: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("deviceUuid").build()
        val __xSSendFamiliesDevicesLocation_token: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("token").build()
        val __xSSendFamiliesDevicesLocation_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

        /**
         * Built with only a name, so no other builder option is set on the ObjectType. The string
         * "Mutation" must equal the mutation type's name in the schema.
         */
        val type: ObjectType = ObjectType.Builder(name = "Mutation").build()
    }
}
