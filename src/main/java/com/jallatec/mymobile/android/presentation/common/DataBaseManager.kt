package com.jallatec.mymobile.android.presentation.common

/**
 * Every operation reports failure through Result instead of throwing, so callers must check the
 * result before using the password.
 */
interface DataBaseManager {

    /**
     * [updateSessionDataBasePassword] function that update the current data base password that exits in the
     * encrypted shared preferences or create one and saves to the shared preferences
     * @returns kotlin.Result. When the value is successful, a String
     */
    suspend fun updateSessionDataBasePassword(data: String): Result<String>

    /**
     * [getOrCreateSessionDataBasePassword] function that gets the current data base password
     *  that exits in the encrypted shared preferences or create one and saves to the shared preferences
     * @returns kotlin.Result. When the value is successful, a String
     */
    suspend fun getOrCreateSessionDataBasePassword(): Result<String>

    /**
     * [getNewPasswordIfNeeded] function that will regenerate a new password when app get updated with new
     * version code
     * @returns kotlin.Result. When the value is successful, a String
     */
    suspend fun getNewPasswordIfNeeded(): Result<String?>
}
