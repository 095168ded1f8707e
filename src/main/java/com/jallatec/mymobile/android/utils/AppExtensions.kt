@file:JvmName("AppExtensions")

package com.jallatec.mymobile.android.utils

import android.content.Context
import com.cylevel.mobile.android.jallatec.JallatecApplication
import com.cylevel.mobile.android.jallatec.di.AppComponent

/** The function form of [app] that most callers use. */
fun Context.getApp(): JallatecApplication = app

fun Context.getAppComponent(): AppComponent = app.component
