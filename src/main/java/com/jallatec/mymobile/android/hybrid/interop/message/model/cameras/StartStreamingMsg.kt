/*
 * Holds the fields of a start-streaming request, each of them nullable.
 */
package com.jallatec.mymobile.android.hybrid.interop.message.model.cameras

data class StartStreamingMsg(
    val serial: String?,
    val numinst: String?,
    val user: String?,
    val takePhoto: Boolean?,
    val lastSnapshot: String?
)
