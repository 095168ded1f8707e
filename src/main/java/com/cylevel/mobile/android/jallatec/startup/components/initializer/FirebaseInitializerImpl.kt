package com.cylevel.mobile.android.jallatec.startup.components.initializer

import android.content.Context
import com.google.firebase.FirebaseApp
import javax.inject.Inject

class FirebaseInitializerImpl @Inject constructor(
    private val context: Context,
) : FirebaseInitializer {

    // Without a Firebase configuration in the resources this leaves Firebase uninitialized.
    override fun initialize() {
        FirebaseApp.initializeApp(context)
    }
}
