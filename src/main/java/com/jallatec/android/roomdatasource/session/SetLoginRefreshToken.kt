/*
 * Saves the refresh token and writes the same value as the KPI token, so after each call both
 * fields hold it.
 */
package com.jallatec.android.roomdatasource.session

import com.jallatec.android.roomdatasource.session.dao.EncryptedSessionDao

internal suspend fun setLoginRefreshToken(dao: EncryptedSessionDao, refreshToken: String) {
    dao.updateLoginRefreshToken(loginRefreshToken = refreshToken)
    //updating the kpi token too
    dao.updateUserKpiToken(kpiToken = refreshToken)
}
