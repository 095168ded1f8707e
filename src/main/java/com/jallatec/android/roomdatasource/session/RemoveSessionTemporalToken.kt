/*
 * Clears the login session temporal token by storing an empty string in place of its value.
 */
package com.jallatec.android.roomdatasource.session

import com.jallatec.android.roomdatasource.session.dao.EncryptedSessionDao

internal suspend fun removeSessionTemporalToken(dao: EncryptedSessionDao) {
    dao.updateLoginSessionTemporalToken(loginSessionTemporalToken = "")
}
