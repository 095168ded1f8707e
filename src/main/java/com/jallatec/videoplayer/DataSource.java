package com.jallatec.videoplayer;

/**
 * Where the native player reads its media from. A realtime source (a live stream) hands its
 * stream parameters up front; any other source is probed by the player.
 */
public interface DataSource {

    boolean isRealtime();

    DataSourceParams params();
}
