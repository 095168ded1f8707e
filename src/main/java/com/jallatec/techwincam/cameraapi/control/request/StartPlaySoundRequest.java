/*
 * Starts playback of a sound file on the camera. The given file name is the only parameter, the
 * request goes out as MUSIC_PLAYBACK with value ON, and the reply becomes a PlaySoundResponse.
 */
package com.jallatec.techwincam.cameraapi.control.request;

import com.jallatec.techwincam.Camera;
import com.jallatec.techwincam.cameraapi.control.ControlRequest;
import com.jallatec.techwincam.cameraapi.control.ControlResponse;
import com.jallatec.techwincam.cameraapi.control.constants.ControlParameter;
import com.jallatec.techwincam.cameraapi.control.constants.ControlType;
import com.jallatec.techwincam.cameraapi.control.constants.ControlValue;
import com.jallatec.techwincam.cameraapi.control.response.PlaySoundResponse;

public class StartPlaySoundRequest extends ControlRequest<PlaySoundResponse>
{
	public StartPlaySoundRequest(Camera camera, String fileName)
	{
		super(camera);

		// fileName is passed as is, with no null or empty check here, while StopPlaySoundRequest
		// sends an empty name with value OFF.
		addParameter(ControlParameter.MUSIC_FILE_NAME.getKey(), fileName);
	}

	@Override
	public ControlType getControlType()
	{
		return ControlType.MUSIC_PLAYBACK;
	}

	@Override
	public ControlValue getControlValue()
	{
		return ControlValue.ON;
	}

	@Override
	public PlaySoundResponse getResponseObject(ControlResponse response)
	{
		return new PlaySoundResponse(response);
	}
}
