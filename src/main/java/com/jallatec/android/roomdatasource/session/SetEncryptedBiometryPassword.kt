/*
 * Writes the passed biometry password to the DAO unchanged, with no AESCrypt call in this
 * function.
 */
package com.jallatec.android.roomdatasource.session

import com.jallatec.android.roomdatasource.session.dao.EncryptedSessionDao

internal suspend fun setEncryptedBiometryPassword(dao: EncryptedSessionDao, password: String) {
    dao.updateLoginBiometryPassword(loginBiometryPassword = password)
}
