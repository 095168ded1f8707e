/*
 * Activity for the sniffer selector screen that adds nothing beyond ComponentActivity.
 */
package com.jallatec.mymobile.android.refactor.devmenu.snifferselector.ui

import androidx.activity.ComponentActivity
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class SnifferSelectorActivity : ComponentActivity()
