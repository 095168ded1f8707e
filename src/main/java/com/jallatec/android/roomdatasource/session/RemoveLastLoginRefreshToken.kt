package com.jallatec.android.roomdatasource.session

import com.jallatec.android.roomdatasource.session.dao.EncryptedSessionDao

/**
 * Helper function to remove the last login refresh token
 */
private suspend fun EncryptedSessionDao.removeLastLoginRefreshToken() {
    // Stores "", which loginLastRefreshTokenOrEmpty returns just as it would for null.
    updateLoginLastRefreshToken(loginLastRefreshToken = "")
}
