/*
 * Image rotations, each given a SerializedName used in JSON, plus a lenient parse.
 */
package com.jallatec.mymobile.android.utils.apiclient.response.customerimagecamera;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public enum ImageOrientation {
    /**
     * Gson reads and writes these quoted strings, not the constant names, e.g. "90_CLOCKWISE" maps
     * to ROTATED_90_DEGREES.
     */
    @SerializedName("NORMAL")
    NORMAL,

    @SerializedName("90_CLOCKWISE")
    ROTATED_90_DEGREES,

    @SerializedName("UPSIDEDOWN")
    ROTATED_180_DEGREES,

    @SerializedName("90_ANTI_CLOCKWISE")
    ROTATED_270_DEGREES;

    /**
     * Compares against constant names, not the serialized strings, so "ROTATED_90_DEGREES" matches
     * but "90_CLOCKWISE" falls through; null or unknown text gives NORMAL.
     */
    public static ImageOrientation parse(String data) {
        for (ImageOrientation imageOrientation : ImageOrientation.values()) {
            if (TextUtils.equals(imageOrientation.name(), data)) {
                return imageOrientation;
            }
        }
        return ImageOrientation.NORMAL;
    }
}
