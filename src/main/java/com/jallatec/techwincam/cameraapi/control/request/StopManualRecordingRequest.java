/*
 * Stops a manual recording identified by a record number. The number is sent as text under
 * MANUAL_RECORDING with value OFF, and the reply is not read.
 */
package com.jallatec.techwincam.cameraapi.control.request;

import com.jallatec.techwincam.Camera;
import com.jallatec.techwincam.cameraapi.EmptyResponse;
import com.jallatec.techwincam.cameraapi.control.ControlRequest;
import com.jallatec.techwincam.cameraapi.control.ControlResponse;
import com.jallatec.techwincam.cameraapi.control.constants.ControlParameter;
import com.jallatec.techwincam.cameraapi.control.constants.ControlType;
import com.jallatec.techwincam.cameraapi.control.constants.ControlValue;

public class StopManualRecordingRequest extends ControlRequest<EmptyResponse>
{
	public StopManualRecordingRequest(Camera camera, int recordNumber)
	{
		super(camera);

		// Concatenation with "" writes the int in decimal, so record 12 is sent as "12" and a
		// negative number keeps its minus sign.
		addParameter(ControlParameter.MANUAL_RECORDING_RECORD_NUMBER, recordNumber + "");
	}

	@Override
	public ControlType getControlType()
	{
		return ControlType.MANUAL_RECORDING;
	}

	@Override
	public ControlValue getControlValue()
	{
		return ControlValue.OFF;
	}

	@Override
	public EmptyResponse getResponseObject(ControlResponse response)
	{
		return null;
	}
}
