/*
 * Turns the camera LED on or off under the LED control type, with no parameters. A true flag sends
 * ON and false sends OFF.
 */
package com.jallatec.techwincam.cameraapi.control.request;

import com.jallatec.techwincam.Camera;
import com.jallatec.techwincam.cameraapi.EmptyResponse;
import com.jallatec.techwincam.cameraapi.control.ControlRequest;
import com.jallatec.techwincam.cameraapi.control.ControlResponse;
import com.jallatec.techwincam.cameraapi.control.constants.ControlType;
import com.jallatec.techwincam.cameraapi.control.constants.ControlValue;

public class SetLedStatusRequest extends ControlRequest<EmptyResponse>
{
	/**
	 * This is final, so each instance sends one fixed state.
	 */
	public final boolean ledEnabled;

	public SetLedStatusRequest(Camera camera, boolean ledEnabled)
	{
		super(camera);
		this.ledEnabled = ledEnabled;
	}

	@Override
	public ControlType getControlType()
	{
		return ControlType.LED;
	}

	@Override
	public ControlValue getControlValue()
	{
		return ledEnabled ? ControlValue.ON : ControlValue.OFF;
	}

	@Override
	public EmptyResponse getResponseObject(ControlResponse response)
	{
		// No reply field is read, and callers get null.
		return null;
	}
}
