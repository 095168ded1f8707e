/*
 * Ends a relay stream by session number. The number is sent under the two-way session key with
 * type STREAM and value OFF, and no reply field is read.
 */
package com.jallatec.techwincam.cameraapi.control.request;

import com.jallatec.techwincam.Camera;
import com.jallatec.techwincam.cameraapi.EmptyResponse;
import com.jallatec.techwincam.cameraapi.control.ControlRequest;
import com.jallatec.techwincam.cameraapi.control.ControlResponse;
import com.jallatec.techwincam.cameraapi.control.constants.ControlParameter;
import com.jallatec.techwincam.cameraapi.control.constants.ControlType;
import com.jallatec.techwincam.cameraapi.control.constants.ControlValue;

public class StopXmppRelayStreamingRequest extends ControlRequest<EmptyResponse>
{
	public StopXmppRelayStreamingRequest(Camera camera, int sessionNumber)
	{
		super(camera);

		// String.valueOf turns session 7 into "7".
		addParameter(ControlParameter.TWO_WAY_SESSION_NUMBER.getKey(), String.valueOf(sessionNumber));
	}

	@Override
	public ControlType getControlType()
	{
		return ControlType.STREAM;
	}

	@Override
	public ControlValue getControlValue()
	{
		// ExtendXmppRelayStreamingRequest also sends STREAM with OFF, so only the parameters tell
		// the two requests apart.
		return ControlValue.OFF;
	}

	@Override
	public EmptyResponse getResponseObject(ControlResponse response)
	{
		return null;
	}
}
