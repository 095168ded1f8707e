package com.cylevel.mobile.android.jallatec.di

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Whether the current endpoints have already been initialized.
 */
internal val endpointsInitialized = AtomicBoolean(false)
