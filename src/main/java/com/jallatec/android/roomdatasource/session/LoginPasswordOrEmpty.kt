/*
 * Returns the DAO's stored login password, or an empty string when null.
 */
package com.jallatec.android.roomdatasource.session

import com.jallatec.android.roomdatasource.session.dao.EncryptedSessionDao

private suspend fun EncryptedSessionDao.loginPasswordOrEmpty(): String =
    getLoginPassword().orEmpty()
