/*
 * Enumerates three log types: Logcat, File and Server.
 */
package com.galbemex.lumberjack;

public enum LogType {
    Logcat,
    File,
    Server

}
