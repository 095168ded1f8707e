/*
 * Shared constants for web redirect paths and for the keys read from a redirect's state payload.
 * The create-user path is chosen at runtime by comparing "owa" with an AppNames value, and the
 * full form prefixes it with the app endpoint.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.commands.towards.js.message

import com.jallatec.mymobile.android.domain.env.AppNames
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.util.EndpointHandler

internal const val WEB_PATH_RECOVER_ACCESS = "/recover-access"

internal const val WEB_PATH_RECOVER_USER = "/recover-user"

internal const val WEB_PATH_RECOVER_PASSWORD = "/recover-password"

/**
 * Picks "/sa-create-user" only when AppNames.VERISUREGUARDIAN.value equals "owa"; otherwise
 * "/create-user".
 */
internal fun getCreateUserWebPath(): String = if ("owa" == AppNames.VERISUREGUARDIAN.value) "/sa-create-user" else "/create-user"

/**
 * Every trailing slash is dropped from the endpoint first, so an endpoint ending in "//" still
 * joins the path with a single slash.
 */
internal fun getCreateUserFullWebPath() = "${EndpointHandler.getAppEndpoint().dropLastWhile { it == '/' }}${getCreateUserWebPath()}"

internal const val PAYLOAD_STATE_CODE_KEY = "code"

internal const val PAYLOAD_STATE_STATE_KEY = "state"
