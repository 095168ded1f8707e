package com.jallatec.mymobile.android.refactor.login

/**
 * The text an untracked login error shows: the first line of the server's message, which leaves
 * out any technical detail after it, or [defaultError] when the message has no text.
 */
fun getSimplifiedLoginError(defaultError: String?, errorMessage: String?): String? =
    errorMessage?.lineSequence()?.firstOrNull()?.trim()?.takeIf { it.isNotEmpty() } ?: defaultError
