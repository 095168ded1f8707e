/*
 * Qualifier that ties the session CoroutineScope provider to its SessionComponent accessor.
 */
package com.cylevel.mobile.android.jallatec.di.session

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class SessionCoroutineScope
