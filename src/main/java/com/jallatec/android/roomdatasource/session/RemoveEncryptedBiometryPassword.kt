/*
 * Clears the stored biometry password by writing an empty string, not null.
 */
package com.jallatec.android.roomdatasource.session

import com.jallatec.android.roomdatasource.session.dao.EncryptedSessionDao

private suspend fun EncryptedSessionDao.removeEncryptedBiometryPassword() {
    updateLoginBiometryPassword(loginBiometryPassword = "")
}
