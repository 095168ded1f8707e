/*
 * Clears the login refresh token by storing an empty string in its place.
 */
package com.jallatec.android.roomdatasource.session

import com.jallatec.android.roomdatasource.session.dao.EncryptedSessionDao

internal suspend fun removeLoginRefreshToken(dao: EncryptedSessionDao) {
    dao.updateLoginRefreshToken(loginRefreshToken = "")
}
