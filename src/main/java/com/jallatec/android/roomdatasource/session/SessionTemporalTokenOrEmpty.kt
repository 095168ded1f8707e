/*
 * Returns the DAO's temporal session token, or an empty string when null.
 */
package com.jallatec.android.roomdatasource.session

import com.jallatec.android.roomdatasource.session.dao.EncryptedSessionDao

private suspend fun EncryptedSessionDao.sessionTemporalTokenOrEmpty(): String =
    getLoginSessionTemporalToken().orEmpty()
