package com.jallatec.mymobile.android.domain.di.scopes

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Scope for the SIP player
 */
@SipPlayerScope
@Scope
@Retention(value = AnnotationRetention.RUNTIME)
annotation class SipPlayerScope
