package com.jallatec.mymobile.android.domain.di.scopes

import javax.inject.Scope

/**
 * Scope for JavaScript bridge components.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerJsBridge
