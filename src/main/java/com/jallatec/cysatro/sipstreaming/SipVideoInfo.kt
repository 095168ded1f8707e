package com.jallatec.cysatro.sipstreaming

/**
 * Size of the camera's video, known once its first frames are decoded.
 */
data class SipVideoInfo(val width: Int, val height: Int)
