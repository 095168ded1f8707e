/*
 * Compile-time defaults: audio starts muted and the microphone starts disabled.
 */
package com.jallatec.cysatro.sipstreaming

const val START_MUTED: Boolean = true
const val START_MIC_ENABLED: Boolean = false
