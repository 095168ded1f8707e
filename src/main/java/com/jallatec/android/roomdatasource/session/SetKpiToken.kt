/*
 * Writes the given KPI token to the session store through the DAO unchanged.
 */
package com.jallatec.android.roomdatasource.session

import com.jallatec.android.roomdatasource.session.dao.EncryptedSessionDao

internal suspend fun setKpiToken(dao: EncryptedSessionDao, token: String) {
    dao.updateUserKpiToken(kpiToken = token)
}
