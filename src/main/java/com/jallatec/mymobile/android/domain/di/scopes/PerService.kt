package com.jallatec.mymobile.android.domain.di.scopes

import javax.inject.Scope

/**
 * Scope for Android Service components.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerService
