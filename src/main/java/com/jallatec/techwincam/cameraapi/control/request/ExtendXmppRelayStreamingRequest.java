/*
 * Builds a stream control request with value OFF that carries a fixed delay of "60" and the given
 * stream number. It turns the camera's reply into an XmppStreamingResponse built from its "sno"
 * and "delayed" integers.
 */
package com.jallatec.techwincam.cameraapi.control.request;

import com.jallatec.techwincam.Camera;
import com.jallatec.techwincam.cameraapi.control.ControlRequest;
import com.jallatec.techwincam.cameraapi.control.ControlResponse;
import com.jallatec.techwincam.cameraapi.control.constants.ControlParameter;
import com.jallatec.techwincam.cameraapi.control.constants.ControlType;
import com.jallatec.techwincam.cameraapi.control.constants.ControlValue;
import com.jallatec.techwincam.cameraapi.control.response.XmppStreamingResponse;

public class ExtendXmppRelayStreamingRequest extends ControlRequest<XmppStreamingResponse>
{
	public ExtendXmppRelayStreamingRequest(Camera camera, int streamId)
	{
		super(camera);

		addParameter(ControlParameter.TWO_WAY_DELAYED, "60");
		// Concatenation writes the int in decimal, so stream 3 is sent as "3".
		addParameter(ControlParameter.XMPP_STREAM_CONNECTION_SEQUENCE, streamId + "");
	}

	@Override
	public ControlType getControlType()
	{
		return ControlType.STREAM;
	}

	@Override
	public ControlValue getControlValue()
	{
		return ControlValue.OFF;
	}

	@Override
	public XmppStreamingResponse getResponseObject(ControlResponse response)
	{
		// Reads the same "sno" field as StartXmppRelayStreamingRequest, but takes the second value
		// from "delayed" instead of "expire".
		int streamId = response.getInt("sno");
		int delayedStop = response.getInt("delayed");

		return new XmppStreamingResponse(streamId, delayedStop);
	}
}
