@file:JvmName("IntentUtils")

package com.jallatec.mymobile.android.hybrid.mixin.xsouth.util

import android.content.Context
import android.content.Intent
import com.jallatec.mymobile.android.refactor.cameras.samsung.cloud.CameraCloudPlayerActivity

/**
 * Returns an explicit intent with no extras or flags set.
 */
fun Context.createIntentToSouthCameraCloudPlayerActivity(): Intent {
    return Intent(this, CameraCloudPlayerActivity::class.java)
}
