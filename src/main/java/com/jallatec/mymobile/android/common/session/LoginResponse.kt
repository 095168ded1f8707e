/*
 * Exposes the login response as a suspend extension, returning getLoginResponseData's result
 * unchanged.
 */
package com.jallatec.mymobile.android.common.session

internal suspend fun SessionManagerImpl.getLoginResponse() = getLoginResponseData()
