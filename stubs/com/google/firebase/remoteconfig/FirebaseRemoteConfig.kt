// Stand-in for Firebase Remote Config (firebase-config is not served): an in-process parameter
// store with no backend. Defaults set here are the active values; a fetch reaches no server, so it
// activates nothing new and reports false. Only the members the app calls.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseRemoteConfigSettings(val minimumFetchIntervalInSeconds: Long)

class FirebaseRemoteConfigSettingsBuilder {
    var minimumFetchIntervalInSeconds: Long = 12 * 60 * 60
}

fun remoteConfigSettings(init: FirebaseRemoteConfigSettingsBuilder.() -> Unit): FirebaseRemoteConfigSettings =
    FirebaseRemoteConfigSettings(FirebaseRemoteConfigSettingsBuilder().apply(init).minimumFetchIntervalInSeconds)

class FirebaseRemoteConfig private constructor() {
    private val active = HashMap<String, String>()

    var configSettings: FirebaseRemoteConfigSettings = remoteConfigSettings { }
        private set

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        configSettings = settings
        return Tasks.forResult(null)
    }

    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void?> {
        synchronized(active) {
            defaults.forEach { (key, value) -> active[key] = value.toString() }
        }
        return Tasks.forResult(null)
    }

    /** No backend to fetch from, so no new values are activated. */
    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)

    fun getString(key: String): String = synchronized(active) { active[key] ?: "" }

    companion object {
        private val sharedInstance by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = sharedInstance
    }
}
