/*
 * Starts a manual recording. The constructor adds three fixed parameters: a time-format pattern, a
 * duration of "30" and a record type of "sd". The reply is wrapped in a
 * StartManualRecordingResponse.
 */
package com.jallatec.techwincam.cameraapi.control.request;

import com.jallatec.techwincam.Camera;
import com.jallatec.techwincam.cameraapi.control.ControlRequest;
import com.jallatec.techwincam.cameraapi.control.ControlResponse;
import com.jallatec.techwincam.cameraapi.control.constants.ControlParameter;
import com.jallatec.techwincam.cameraapi.control.constants.ControlType;
import com.jallatec.techwincam.cameraapi.control.constants.ControlValue;
import com.jallatec.techwincam.cameraapi.control.response.StartManualRecordingResponse;

public class StartManualRecordingRequest extends ControlRequest<StartManualRecordingResponse>
{
	public StartManualRecordingRequest(Camera camera)
	{
		super(camera);

		// These keys come from ControlParameter.getKey(), and none of the values depend on
		// constructor input, so every instance sends identical parameters.
		addParameter(ControlParameter.MANUAL_RECORDING_TIME_FORMAT.getKey(), "YYYY-MM-DD hh:mm:ss");
		addParameter(ControlParameter.MANUAL_RECORDING_DURATION_TIME.getKey(), "30");
		addParameter(ControlParameter.MANUAL_RECORDING_RECORD_TYPE.getKey(), "sd");
	}

	@Override
	public ControlType getControlType()
	{
		return ControlType.MANUAL_RECORDING;
	}

	@Override
	public ControlValue getControlValue()
	{
		return ControlValue.ON;
	}

	@Override
	public StartManualRecordingResponse getResponseObject(ControlResponse response)
	{
		// The whole reply is handed over, and no field is read here.
		return new StartManualRecordingResponse(response);
	}
}
