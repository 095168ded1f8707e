/*
 * Extension functions that each write one value to SharedPreferences by opening an editor, putting
 * the value and calling apply(), which saves asynchronously without returning a success flag. The
 * entity and list overloads store the JSON string made by GsonExtensions. clearAll and remove go
 * through the same editor-and-apply path.
 */
package com.jallatec.mymobile.android.memorydatasource.utils

import android.content.SharedPreferences
import com.jallatec.mymobile.android.domain.models.EntityModel
import com.jallatec.mymobile.android.utils.GsonExtensions

fun SharedPreferences.put(key: String, value: Boolean) {
    edit().putBoolean(key, value).apply()
}

fun SharedPreferences.put(key: String, value: String) {
    edit().putString(key, value).apply()
}

fun SharedPreferences.put(key: String, value: Int) {
    edit().putInt(key, value).apply()
}

fun SharedPreferences.put(key: String, value: Long) {
    edit().putLong(key, value).apply()
}

fun SharedPreferences.put(key: String, value: Float) {
    edit().putFloat(key, value).apply()
}

/**
 * A null entity passes a null string to putString, which Android treats as removing the key. This
 * overload and the list overload below share that rule.
 */
fun SharedPreferences.put(key: String, value: EntityModel?) {
    edit().putString(key, value?.let { GsonExtensions.toJsonString(it) }).apply()
}

fun SharedPreferences.put(key: String, value:  List<EntityModel>?) {
    edit().putString(key, value?.let { GsonExtensions.toJsonString(it) }).apply()
}

fun SharedPreferences.clearAll() {
    edit().clear().apply()
}

fun SharedPreferences.remove(key: String) {
    edit().remove(key).apply()
}
