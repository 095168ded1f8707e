/*
 * Saves the given refresh token as the last login refresh token, a field separate from the current
 * login refresh token.
 */
package com.jallatec.android.roomdatasource.session

import com.jallatec.android.roomdatasource.session.dao.EncryptedSessionDao

internal suspend fun setLastLoginRefreshToken(dao: EncryptedSessionDao, refreshToken: String) {
    dao.updateLoginLastRefreshToken(loginLastRefreshToken = refreshToken)
}
