package com.jallatec.mymobile.android.domain.di.scopes

import javax.inject.Scope

/**
 * Scope for camera-related components.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CamerasScope
