/*
 * Opens a relay stream with a STREAM request of value OUT that asks for "video" with an expire of
 * "60". The reply's "sno" and "expire" integers become an XmppStreamingResponse.
 */
package com.jallatec.techwincam.cameraapi.control.request;

import com.jallatec.techwincam.Camera;
import com.jallatec.techwincam.cameraapi.control.ControlRequest;
import com.jallatec.techwincam.cameraapi.control.ControlResponse;
import com.jallatec.techwincam.cameraapi.control.constants.ControlParameter;
import com.jallatec.techwincam.cameraapi.control.constants.ControlType;
import com.jallatec.techwincam.cameraapi.control.constants.ControlValue;
import com.jallatec.techwincam.cameraapi.control.response.XmppStreamingResponse;

public class StartXmppRelayStreamingRequest extends ControlRequest<XmppStreamingResponse>
{
	public StartXmppRelayStreamingRequest(Camera camera)
	{
		super(camera);

		addParameter(ControlParameter.XMPP_STREAM_CONNECTION_TYPE, "video");
		addParameter(ControlParameter.XMPP_STREAM_CONNECTION_EXPIRE, "60");
	}

	@Override
	public ControlType getControlType()
	{
		return ControlType.STREAM;
	}

	@Override
	public ControlValue getControlValue()
	{
		return ControlValue.OUT;
	}

	@Override
	public XmppStreamingResponse getResponseObject(ControlResponse response)
	{
		int streamId = response.getInt("sno");
		// The "expire" value fills the same constructor slot that ExtendXmppRelayStreamingRequest
		// fills from "delayed", so both requests return one response shape.
		int delayedStop = response.getInt("expire");

		return new XmppStreamingResponse(streamId, delayedStop);
	}
}
