/*
 * Read-only record of one recorded video entry: camera alias and serial number, frame count,
 * recording time, size, type and video id. The fields are private and only getters read them.
 * Nothing in this class assigns them, so their values must be set from outside normal method
 * calls.
 */
package com.jallatec.mymobile.android.utils.apiclient.response.ipcam;

import com.jallatec.mymobile.android.utils.datetime.VsDateTime;

public class CloudVideoListEntity
{
    private String cameraAlias;
    private String cameraSerialNumber;
    /**
     * frames and size are primitive ints, so they read 0 rather than null when never set.
     */
    private int frames;
    private VsDateTime recordingTime;
    private int size;
    private String type;
    private String videoId;

    public String getCameraAlias() {
        return this.cameraAlias;
    }

    public String getCameraSerialNumber() {
        return this.cameraSerialNumber;
    }

    public int getFrames() {
        return this.frames;
    }

    public VsDateTime getRecordingTime() {
        return this.recordingTime;
    }

    public int getSize() {
        return this.size;
    }

    public String getType() {
        return this.type;
    }

    public String getVideoId() {
        return this.videoId;
    }

}
