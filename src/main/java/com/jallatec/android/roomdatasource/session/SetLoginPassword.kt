/*
 * Writes the login password unchanged; removeLoginPassword clears this same field with an empty
 * string.
 */
package com.jallatec.android.roomdatasource.session

import com.jallatec.android.roomdatasource.session.dao.EncryptedSessionDao

internal suspend fun setLoginPassword(dao: EncryptedSessionDao, loginPassword: String) {
    dao.updateLoginPassword(loginPassword = loginPassword)
}
