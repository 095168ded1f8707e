/*
 * Two app modes, each mapped to a lowercase string value.
 */
package com.jallatec.mymobile.android.domain.models.statistics

enum class ElkAppModeModel(val value: String) {
    LITE_MODE("lite"),
    FULL_MODE("full")
}
