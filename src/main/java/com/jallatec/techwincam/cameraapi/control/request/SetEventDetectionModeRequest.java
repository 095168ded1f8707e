/*
 * Switches event notifications on or off. The flag given at construction picks ON or OFF as the
 * control value, and no parameters are added.
 */
package com.jallatec.techwincam.cameraapi.control.request;

import com.jallatec.techwincam.Camera;
import com.jallatec.techwincam.cameraapi.EmptyResponse;
import com.jallatec.techwincam.cameraapi.control.ControlRequest;
import com.jallatec.techwincam.cameraapi.control.ControlResponse;
import com.jallatec.techwincam.cameraapi.control.constants.ControlType;
import com.jallatec.techwincam.cameraapi.control.constants.ControlValue;

public class SetEventDetectionModeRequest extends ControlRequest<EmptyResponse>
{
	/**
	 * This is fixed at construction, so one instance always sends the same value, and flipping the
	 * mode needs a new request.
	 */
	public final boolean eventDetectionEnabled;

	public SetEventDetectionModeRequest(Camera camera, boolean eventDetectionEnabled)
	{
		super(camera);
		this.eventDetectionEnabled = eventDetectionEnabled;
	}

	@Override
	public ControlType getControlType()
	{
		return ControlType.EVENT_NOTIFICATIONS;
	}

	@Override
	public ControlValue getControlValue()
	{
		return eventDetectionEnabled ? ControlValue.ON : ControlValue.OFF;
	}

	@Override
	public EmptyResponse getResponseObject(ControlResponse response)
	{
		// Returns null instead of an EmptyResponse, so callers get no object for this request.
		return null;
	}
}
