/*
 * Raw image-camera entry whose string fields map to a CustomerImageCamera. The static
 * toCustomerImageCamera turns area, label, capability and motion-detector mode into typed values,
 * parses the latest capture time when one is present, and copies the unviewed series count.
 */
package com.jallatec.mymobile.android.utils.apiclient.response.customerimagecamera;

import android.text.TextUtils;

import com.jallatec.mymobile.android.utils.datetime.VsDateTime;
import com.jallatec.mymobile.android.utils.domain.model.CustomerImageCamera;
import com.jallatec.mymobile.android.domain.models.cameras.DeviceLabel;

import java.text.ParseException;

public class ImageCamerasResponse {

    public String deviceLabel;
    public String area;
    public String capability;
    public String imageResolution;
    public String motionDetectorMode;
    public String latestImageCapture;
    public int numberOfNotViewedImageSeries;

    /**
     * Builds a new CustomerImageCamera on each call and never changes the response passed in.
     */
    public static CustomerImageCamera toCustomerImageCamera(ImageCamerasResponse imageCameraResponse) {
        CustomerImageCamera customerImageCamera = new CustomerImageCamera();
        customerImageCamera.setDeviceArea(imageCameraResponse.area);
        customerImageCamera.setDeviceLabel(DeviceLabel.of(imageCameraResponse.deviceLabel));
        customerImageCamera.setCapability(CustomerImageCamera.CameraCapability.parse(imageCameraResponse.capability));
        customerImageCamera.setMotionDetectorMode(CustomerImageCamera.MotionDetectorMode.parse(imageCameraResponse.motionDetectorMode));

        // Both null and "" skip parsing, and a malformed timestamp is caught, so in either case
        // the camera has no latest capture time instead of the call failing.
        if (!TextUtils.isEmpty(imageCameraResponse.latestImageCapture)) {
            try {
                VsDateTime captureTime = VsDateTime.parseISO8601(imageCameraResponse.latestImageCapture);
                customerImageCamera.setLatestImageCaptureTime(captureTime);
            } catch (ParseException e) {
                // Don't set the capture time
            }
        }

        // An int count, so a missing value arrives as 0.
        customerImageCamera.setUnviewedImageSeries(imageCameraResponse.numberOfNotViewedImageSeries);
        return customerImageCamera;
    }
}
