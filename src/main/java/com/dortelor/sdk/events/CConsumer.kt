/*
 * Bundles an executor, a guard tag and an action taking an untyped payload.
 */
package com.dortelor.sdk.events

import com.dortelor.sdk.threading.executors.TaskExecutor

internal data class CConsumer(val executor: TaskExecutor, val guardTag: String, val action: (Any?) -> Unit)
