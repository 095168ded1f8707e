/*
 * Stops sound playback with a MUSIC_PLAYBACK request of value OFF. It still sends the file-name
 * parameter, set to an empty string, and wraps the reply in a PlaySoundResponse just as the start
 * request does.
 */
package com.jallatec.techwincam.cameraapi.control.request;

import com.jallatec.techwincam.Camera;
import com.jallatec.techwincam.cameraapi.control.ControlRequest;
import com.jallatec.techwincam.cameraapi.control.ControlResponse;
import com.jallatec.techwincam.cameraapi.control.constants.ControlParameter;
import com.jallatec.techwincam.cameraapi.control.constants.ControlType;
import com.jallatec.techwincam.cameraapi.control.constants.ControlValue;
import com.jallatec.techwincam.cameraapi.control.response.PlaySoundResponse;

public class StopPlaySoundRequest extends ControlRequest<PlaySoundResponse>
{
	public StopPlaySoundRequest(Camera camera)
	{
		super(camera);

		// The file-name key stays but is empty, so this request carries the same parameter key as
		// StartPlaySoundRequest.
		addParameter(ControlParameter.MUSIC_FILE_NAME.getKey(), "");
	}

	@Override
	public ControlType getControlType()
	{
		return ControlType.MUSIC_PLAYBACK;
	}

	@Override
	public ControlValue getControlValue()
	{
		return ControlValue.OFF;
	}

	@Override
	public PlaySoundResponse getResponseObject(ControlResponse response)
	{
		return new PlaySoundResponse(response);
	}
}
