@file:JvmName("IntentUtils")

package com.jallatec.mymobile.android.hybrid.mixin.xsouth.util

import android.content.Context
import android.content.Intent

/**
 * Returns an explicit intent with no extras or flags set. The player is named by class name, as it
 * is not part of this build; starting it without it throws ActivityNotFoundException.
 */
fun Context.createIntentToSouthCameraCloudPlayerActivity(): Intent {
    return Intent().setClassName(this, "com.jallatec.mymobile.android.refactor.cameras.samsung.cloud.CameraCloudPlayerActivity")
}
