/*
 * Each call repeats initializeSessionDao, including seeding and migrations; failure yields null.
 */
package com.jallatec.android.roomdatasource.session

import com.jallatec.android.roomdatasource.session.dao.EncryptedSessionDao

private suspend fun EncryptedSessionDataSourceImpl.sessionDaoOrNull(): EncryptedSessionDao? =
    initializeSessionDao()
