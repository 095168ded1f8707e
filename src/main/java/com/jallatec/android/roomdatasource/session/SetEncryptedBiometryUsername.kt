/*
 * Encrypts the biometry username with AESCrypt and then saves the result through the DAO.
 */
package com.jallatec.android.roomdatasource.session

import com.jallatec.android.roomdatasource.session.dao.EncryptedSessionDao
import com.jallatec.cysatro.owa.android.utils.AESCrypt

internal suspend fun setEncryptedBiometryUsername(dao: EncryptedSessionDao, biometryUsername: String) {
    // Only this encrypted value reaches the DAO; the plain username is never stored.
    val encryptedUserName = AESCrypt.encrypt(biometryUsername)
    dao.updateLoginBiometryUsername(loginBiometryUsername = encryptedUserName)
}
