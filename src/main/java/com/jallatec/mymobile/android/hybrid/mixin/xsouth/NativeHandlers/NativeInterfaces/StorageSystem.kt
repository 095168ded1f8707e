package com.jallatec.mymobile.android.hybrid.mixin.xsouth.NativeHandlers.NativeInterfaces

/**
 * The key-value store that the web app keeps through the storage command and that native code
 * reads (country, language, installation number, username, lite mode flags, dev settings).
 */
interface StorageSystem {
    fun storeData(key: String, value: String?)

    /** The stored value, or null when the key was never stored or was removed. */
    fun getData(key: String): String?

    fun storeBoolean(key: String, value: Boolean)

    /** The stored flag, false when the key was never stored. */
    fun getBoolean(key: String): Boolean

    /** False when nothing was stored under the key. */
    fun removeData(key: String): Boolean

    fun clear()
}
