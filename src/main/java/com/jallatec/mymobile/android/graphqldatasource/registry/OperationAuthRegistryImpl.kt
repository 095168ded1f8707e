/*
 * Resolves a GraphQL operation name to an auth mode by testing it against three fixed name sets in
 * turn, falling back to WithHash. The sets are built once per instance and never change. Names
 * match exactly and case-sensitively, so "mkLoginToken" matches but "MkLoginToken" does not.
 */
package com.jallatec.mymobile.android.graphqldatasource.registry

import com.jallatec.mymobile.android.graphqldatasource.models.GraphQLAuthMode
import javax.inject.Inject

/**
 * Implementation that maps GraphQL operation names to their authentication mode.
 */
class OperationAuthRegistryImpl @Inject constructor() : OperationAuthRegistry {

    /**
     * Operations mapped to [GraphQLAuthMode.NoAuth].
     */
    private val noAuthOperations = setOf(
        "mkLoginToken",
        "RefreshLogin"
    )

    /**
     * Operations mapped to [GraphQLAuthMode.WithAuthNoHash].
     */
    private val withAuthNoHashOperations = setOf(
        "xSSendTalvoNorEvent",
        "xSSendTalvoNorTripEvent",
        "XSSendFamiliesDevicesLocation"
    )

    /**
     * Operations mapped to [GraphQLAuthMode.WithoutHash].
     */
    private val withoutHashOperations = setOf(
        "mkSendRedButtonSos",
        "mkRestoreRedButton",
        "mkRegisterUnprotectedHomeEvent",
        "mkAccompanyingTracking",
        "mkGetAccompanyingTimers",
        "mkAccompanyingCancel"
    )

    /**
     * Checks run top to bottom, so a name added to two sets would take the mode of the first set
     * it matches. A name in no set, such as "ArmStatus", gets WithHash.
     */
    override fun getAuthMode(operationName: String?): GraphQLAuthMode {
        return when {
            // A missing operation name is treated like an unlisted one rather than failing.
            operationName == null -> GraphQLAuthMode.WithHash
            operationName in noAuthOperations -> GraphQLAuthMode.NoAuth
            operationName in withAuthNoHashOperations -> GraphQLAuthMode.WithAuthNoHash
            operationName in withoutHashOperations -> GraphQLAuthMode.WithoutHash
            else -> GraphQLAuthMode.WithHash // Default for all other operations
        }
    }
}
