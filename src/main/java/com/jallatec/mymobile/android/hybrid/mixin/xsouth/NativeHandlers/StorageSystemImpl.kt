package com.jallatec.mymobile.android.hybrid.mixin.xsouth.NativeHandlers

import android.content.Context
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.NativeHandlers.NativeInterfaces.StorageSystem
import com.jallatec.mymobile.android.memorydatasource.base.BuildConfig

/**
 * [StorageSystem] in the app's private shared preferences, the store the memory data sources keep
 * (country, language, demo and lite mode); every instance reads and writes the same store.
 */
class StorageSystemImpl(context: Context) : StorageSystem {
    private val preferences = context.applicationContext.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    override fun storeData(key: String, value: String?) {
        preferences.edit().putString(key, value).apply()
    }

    override fun getData(key: String): String? = preferences.getString(key, null)

    override fun storeBoolean(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    override fun getBoolean(key: String): Boolean = preferences.getBoolean(key, false)

    override fun removeData(key: String): Boolean {
        if (!preferences.contains(key)) return false
        preferences.edit().remove(key).apply()
        return true
    }

    override fun clear() {
        preferences.edit().clear().apply()
    }

    private companion object {
        const val PREFERENCES = "${BuildConfig.LIB_N}.preferences"
    }
}
