// Stand-in for the video player library's error kinds (the native player is a device).
package com.jallatec.videoplayer;

public enum AnyPlayerError {
    INVALID_SOURCE,
    DECODE_FAILED,
    CONNECTION_LOST
}
