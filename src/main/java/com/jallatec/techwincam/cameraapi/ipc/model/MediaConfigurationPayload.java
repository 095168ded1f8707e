/*
 * Wraps the media configuration bytes, exposing microphone and speaker each as an enabled flag
 * plus a volume, and reports a volume of 0 whenever the flag is off. The camera's feature set
 * travels with the payload and supplies the allowed speaker range; copy hands the same feature set
 * to the new instance.
 */
package com.jallatec.techwincam.cameraapi.ipc.model;

import com.jallatec.techwincam.CameraFeatureSet;
import com.jallatec.techwincam.IntegerRange;
import com.jallatec.techwincam.cameraapi.ipc.data.BaseIpcData;
import com.jallatec.techwincam.cameraapi.ipc.data.BooleanPointer;
import com.jallatec.techwincam.cameraapi.ipc.data.IntegerPointer;

public class MediaConfigurationPayload extends BaseIpcData {
    public final CameraFeatureSet features;
    public final BooleanPointer microphoneEnabled;
    public final IntegerPointer microphoneVolume;
    public final BooleanPointer speakerEnabled;
    public final IntegerPointer speakerVolume;

    public MediaConfigurationPayload(byte[] data, CameraFeatureSet features) {
        super(data);
        this.features = features;
        microphoneEnabled = addBoolean(210);
        microphoneVolume = addInt(212);
        speakerEnabled = addBoolean(281);
        speakerVolume = addInt(283);
    }

    public MediaConfigurationPayload copy() {
        return new MediaConfigurationPayload(getData().clone(), features);
    }

    public int getMicrophoneVolume() {
        if (microphoneEnabled.get()) {
            return microphoneVolume.get();
        }

        return 0;
    }

    public int getSpeakerVolume() {
        if (speakerEnabled.get()) {
            return speakerVolume.get();
        }

        return 0;
    }

    public IntegerRange getSpeakerVolumeRange() {
        return this.features.getIpcMediaConfigAudioOutputRange();
    }


    public void setMicrophoneVolume(int level) {
        // Zero disables the microphone and resets the stored volume to 1; any other value enables
        // it and is clamped to 1-10, so 15 stores 10 and -3 stores 1.
        if (level == 0) {
            microphoneEnabled.set(false);
            microphoneVolume.set(1);
        } else {
            microphoneEnabled.set(true);
            microphoneVolume.set(Math.min(10, Math.max(1, level)));
        }
    }

    public void setSpeakerVolume(int level) {
        // Zero only clears the flag and leaves the stored volume as it was; other values are
        // clamped to the feature set's range, so with a range of 1 to 8 a request of 20 stores 8.
        if (level == 0) {
            speakerEnabled.set(false);
        } else {
            speakerEnabled.set(true);
            level = Math.max(getSpeakerVolumeRange().min(), level);
            level = Math.min(getSpeakerVolumeRange().max(), level);
            speakerVolume.set(level);
        }
    }
}
