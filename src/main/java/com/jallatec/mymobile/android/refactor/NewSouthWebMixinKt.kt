/*
 * Defines one shared string constant, the path segment /owa-static.
 */
package com.jallatec.mymobile.android.refactor

const val OWA_DEEP_LINK_SPLITTER = "/owa-static"
