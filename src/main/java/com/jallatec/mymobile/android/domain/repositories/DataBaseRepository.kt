package com.jallatec.mymobile.android.domain.repositories

/**
 * The session database's encrypted credential and the app version code it was last opened with.
 */
interface DataBaseRepository {
    fun getSessionDataBaseCredential(): String
    fun setSessionDataBaseCredential(credential: String)
    fun getSessionDataBaseLastVersionCode(): Int
    fun setSessionDataBaseLastVersionCode(versionCode: Int)
}
