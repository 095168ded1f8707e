package com.oblazo.android.push.callbacks

import com.oblazo.android.commons.callbacks.BaseCallback

/**
 * Told the backend's answer to a custom event: onSuccess with its data, or onFail.
 */
abstract class EventCallback : BaseCallback()
