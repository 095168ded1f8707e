/*
 * Loads the session manager's Mfa data by forwarding straight to getMfaData, adding no handling of
 * its own.
 */
package com.jallatec.mymobile.android.common.session

internal suspend fun SessionManagerImpl.loadMfaData() = getMfaData()
