package com.jallatec.mymobile.android.domain.di.qualifier.dispatcher

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Qualifier for the IO coroutine dispatcher
 */
@Qualifier
@Retention(value = AnnotationRetention.RUNTIME)
annotation class IoDispatcher
