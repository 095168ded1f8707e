/*
 * Asks the camera for its LED state with a control request of type LED and value GET and no extra
 * parameters. The whole reply is wrapped in a LedStatusResponse.
 */
package com.jallatec.techwincam.cameraapi.control.request;

import com.jallatec.techwincam.Camera;
import com.jallatec.techwincam.cameraapi.control.ControlRequest;
import com.jallatec.techwincam.cameraapi.control.ControlResponse;
import com.jallatec.techwincam.cameraapi.control.constants.ControlType;
import com.jallatec.techwincam.cameraapi.control.constants.ControlValue;
import com.jallatec.techwincam.cameraapi.control.response.LedStatusResponse;

public class GetLedStatusRequest  extends ControlRequest<LedStatusResponse>
{
	public GetLedStatusRequest(Camera camera)
	{
		super(camera);
	}

	@Override
	public ControlType getControlType()
	{
		return ControlType.LED;
	}

	@Override
	public ControlValue getControlValue()
	{
		return ControlValue.GET;
	}

	@Override
	public LedStatusResponse getResponseObject(ControlResponse response)
	{
		// The whole ControlResponse is handed over, and no field is read here.
		return new LedStatusResponse(response);
	}
}
