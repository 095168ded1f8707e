package com.jallatec.mymobile.android.domain.di.scopes

import javax.inject.Scope

/**
 * Scope for widget components.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerWidget
