/*
 * Returns the DAO's last login refresh token, or an empty string when null.
 */
package com.jallatec.android.roomdatasource.session

import com.jallatec.android.roomdatasource.session.dao.EncryptedSessionDao

private suspend fun EncryptedSessionDao.loginLastRefreshTokenOrEmpty(): String =
    getLoginLastRefreshToken().orEmpty()
