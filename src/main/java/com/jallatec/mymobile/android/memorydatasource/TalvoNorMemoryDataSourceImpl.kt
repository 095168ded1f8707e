/*
 * Stores the TalvoNor activation flag and its session strings under fixed keys in the inherited
 * SharedPreferencesDataSource store. Every string property falls back to an empty string and the
 * flag falls back to false. The class keeps no values of its own between calls.
 */
package com.jallatec.mymobile.android.memorydatasource

import android.content.Context
import com.jallatec.mymobile.android.data.datasources.TalvoNorMemoryDataSource
import com.jallatec.mymobile.android.memorydatasource.base.SharedPreferencesDataSource
import javax.inject.Inject
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * This context parameter carries no ApplicationContext qualifier, so whichever Context the
 * injection graph binds is passed to the base class.
 */
class TalvoNorMemoryDataSourceImpl @Inject constructor(
    context: Context,
) : SharedPreferencesDataSource(context), TalvoNorMemoryDataSource {

    override var talvoNorActivated: Boolean
        get() = get(CAR_CRASH_ACTIVATED, false)
        set(value) {
            put(CAR_CRASH_ACTIVATED, value)
        }

    override var talvoNorAuthCode: String
        get() = get(CAR_CRASH_AUTHCODE, "")
        set(value) {
            put(CAR_CRASH_AUTHCODE, value)
        }

    override var talvoNorNumInst: String
        get() = get(CAR_CRASH_NUM_INST, "")
        set(value) {
            put(CAR_CRASH_NUM_INST, value)
        }

    override var talvoNorGraphQLToken: String
        get() = get(CAR_CRASH_GRAPHQL_TOKEN, "")
        set(value) {
            put(CAR_CRASH_GRAPHQL_TOKEN, value)
        }

    /**
     * The expiration time is kept as an unparsed string, and this class does no parsing or time
     * comparison on it.
     */
    override var talvoNorExpirationTime: String
        get() = get(CAR_CRASH_EXPIRATION_TIME, "")
        set(value) {
            put(CAR_CRASH_EXPIRATION_TIME, value)
        }

    override var talvoNorUserCreationInfo: String
        get() = get(CAR_CRASH_USER_CREATION_INFO, "")
        set(value) {
            put(CAR_CRASH_USER_CREATION_INFO, value)
        }

    companion object {
        /**
         * Constant names and stored strings differ. The quoted strings are what is persisted, so
         * changing them stops earlier values from being read.
         */
        private const val CAR_CRASH_ACTIVATED = "talvonor_activated"
        private const val CAR_CRASH_AUTHCODE = "talvonor_authcode"
        private const val CAR_CRASH_GRAPHQL_TOKEN = "talvonor_graphql_token"
        private const val CAR_CRASH_EXPIRATION_TIME = "talvonor_expiration_time"
        private const val CAR_CRASH_USER_CREATION_INFO = "talvonor_user_creation_info"
        private const val CAR_CRASH_NUM_INST = "talvonor_numinst"
    }

    @Retention(AnnotationRetention.SOURCE)
    @Target(AnnotationTarget.EXPRESSION)
    annotation class Key
}
