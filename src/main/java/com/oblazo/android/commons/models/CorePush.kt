package com.oblazo.android.commons.models

/**
 * Base of the payloads that the SDK's pushes carry.
 */
open class CorePush
