/*
 * Wraps one private SharedPreferences file with typed get and put overloads, contains and remove,
 * so that subclasses can build data sources on it. The file is opened lazily on first use. Every
 * subclass shares it, because its name comes from a companion constant. Writes go through
 * SharedPreferences extension helpers, and Boolean reads also convert values that were earlier
 * saved as text.
 */
package com.jallatec.mymobile.android.memorydatasource.base

import android.content.Context
import android.content.SharedPreferences
import com.jallatec.mymobile.android.domain.models.EntityModel
import com.jallatec.mymobile.android.memorydatasource.utils.clearAll
import com.jallatec.mymobile.android.memorydatasource.utils.put
import com.jallatec.mymobile.android.memorydatasource.utils.remove

abstract class SharedPreferencesDataSource(context: Context) {
    /**
     * This initializer runs before any subclass init block, so subclasses may read preferences
     * while they are being constructed.
     */
    private val preferencesLazy: Lazy<SharedPreferences> = lazy { context.getSharedPreferences(KEY_SHARED_PREFERENCES, Context.MODE_PRIVATE) }

    /**
     * Falls back when the key holds a String. For example, a stored "true" is read, converted to
     * true, rewritten as a Boolean and then returned.
     */
    fun get(key: String, defaultValue: Boolean): Boolean {
        return try {
            preferences.getBoolean(key, defaultValue)
        } catch (e: ClassCastException) {
            // The value was stored as a String; rewrite it as a Boolean
            preferences.apply {
                put(key, preferences.getString(key, defaultValue.toString()).toBoolean())
            }.getBoolean(key, defaultValue)
        }
    }

    fun put(key: String, value: Boolean) = preferences.put(key, value)

    fun put(key: String, value: String) = preferences.put(key, value)

    fun put(key: String, value: Int) = preferences.put(key, value)

    fun put(key: String, value: Long) = preferences.put(key, value)

    /**
     * Applies the default again in case getString yields null.
     */
    fun get(key: String, defaultValue: String): String = preferences.getString(key, defaultValue) ?: defaultValue

    fun put(key: String, value: Float) = preferences.put(key, value)

    fun get(key: String, defaultValue: Int): Int = preferences.getInt(key, defaultValue)

    fun put(key: String, value: EntityModel?) = preferences.put(key, value)

    fun get(key: String, defaultValue: Long): Long = preferences.getLong(key, defaultValue)

    fun put(key: String, value: List<EntityModel>?) = preferences.put(key, value)

    fun get(key: String, defaultValue: Float): Float = preferences.getFloat(key, defaultValue)

    fun clearAll() = preferences.clearAll()

    operator fun contains(key: String): Boolean = preferences.contains(key)

    fun remove(key: String) = preferences.remove(key)

    private val preferences: SharedPreferences
        get() = preferencesLazy.value

    companion object {
        /**
         * The file name is built from BuildConfig.LIB_N plus ".preferences", so every instance
         * opens the same file.
         */
        private val KEY_SHARED_PREFERENCES = "${BuildConfig.LIB_N}.preferences"
    }
}
