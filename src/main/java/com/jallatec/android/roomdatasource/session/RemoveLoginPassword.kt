/*
 * Clears the login password by writing an empty string over the stored value.
 */
package com.jallatec.android.roomdatasource.session

import com.jallatec.android.roomdatasource.session.dao.EncryptedSessionDao

internal suspend fun removeLoginPassword(dao: EncryptedSessionDao) {
    dao.updateLoginPassword(loginPassword = "")
}
