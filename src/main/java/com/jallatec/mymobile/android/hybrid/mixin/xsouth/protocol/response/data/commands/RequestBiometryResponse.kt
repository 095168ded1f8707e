/*
 * Produces the biometry request payload as a JSON object holding two flags: whether a password is
 * needed for activation, and whether the activation modal should be shown.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.commands

import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.basics.BasicDataResponse
import org.json.JSONObject

/**
 * Because the defaulted parameter comes first and the second has no default, callers that omit
 * passwordNeededForActivation must pass showBiometryActivationModal by name.
 */
internal class RequestBiometryResponse(
    private val passwordNeededForActivation: Boolean = false,
    private val showBiometryActivationModal: Boolean,
) : BasicDataResponse() {

    override fun getDataRepresentation(): JSONObject {
            return try {
                JSONObject().apply {
                    put(
                        "passwordNeeded",
                        passwordNeededForActivation,
                    )
                    put(
                        "showBiometrics",
                        showBiometryActivationModal,
                    )
                }
            } catch (e: Exception) {
                JSONObject()
            }
        }
}
