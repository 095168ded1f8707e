/*
 * Declares application-level hooks for startup and boot, plus a factory for the web mixin of each
 * activity.
 */
package com.jallatec.mymobile.android.refactor

import com.jallatec.mymobile.android.refactor.main.MainOwaActivity

abstract class NewAppMixin {
    abstract fun onApplicationStart()

    abstract fun onBootCompleted()

    abstract fun createWebMixin(activity: MainOwaActivity): NewBaseWebMixin
}
