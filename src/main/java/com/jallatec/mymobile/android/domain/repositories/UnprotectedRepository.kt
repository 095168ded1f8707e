/*
 * Pairs setters and getters for stored strings, a reboot-asked flag and a retry counter for
 * sending an unprotected home event; all calls are synchronous. setUnprotectedIds and
 * setUnprotectedTokens take a parameter named version.
 */
package com.jallatec.mymobile.android.domain.repositories

interface UnprotectedRepository {
    fun setUnprotectedIds(version: String)

    fun getUnprotectedIds(): String

    fun setUnprotectedGeofences(geofences: String)

    fun getUnprotectedGeofences(): String

    fun setRebootAsked(asked: Boolean)

    fun isRebootAsked(): Boolean

    fun setUnprotectedTokens(version: String)

    fun getUnprotectedTokens(): String

    fun setUnprotectedTokenToSend(token: String)

    fun getUnprotectedTokenToSend(): String

    fun setUnprotectedEventToSend(event: String)

    fun getUnprotectedEventToSend(): String

    fun setRetrySendingUnprotectedHomeEventCounter(counter: Int)

    fun getRetrySendingUnprotectedHomeEventCounter(): Int
}
