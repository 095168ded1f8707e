package com.jallatec.videoplayer;

/**
 * A realtime stream's codec, its codec extra data (may be null), time base and frame rate.
 */
public final class DataSourceParams {
    public final String codec;
    public final byte[] extraData;
    public final long timeBase;
    public final int framerate;

    public DataSourceParams(String codec, byte[] extraData, long timeBase, int framerate) {
        this.codec = codec;
        this.extraData = extraData;
        this.timeBase = timeBase;
        this.framerate = framerate;
    }
}
