/*
 * Exposes the current activity as a nullable Any, plus a class check.
 */
package com.jallatec.mymobile.android.domain.providers

interface ActivityProvider {
    fun getCurrentActivity(): Any?

    fun isCurrentActivity(activityClass: Class<*>): Boolean
}
