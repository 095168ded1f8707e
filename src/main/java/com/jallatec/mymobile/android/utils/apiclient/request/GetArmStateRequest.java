/*
 * Fetches an installation's arm state as XML from installation/{giid}/armstate and maps it into a
 * GetArmStateResponse. The parser creates that response up front, sets it as the result, and fills
 * it from the text of the date, name, statusType and area tags as each closes; any other tag is
 * ignored. Fields whose tag is missing keep their defaults: null, or false for the remote flag.
 */
package com.jallatec.mymobile.android.utils.apiclient.request;

import com.jallatec.mymobile.android.utils.apiclient.ApiEndpoint;
import com.jallatec.mymobile.android.utils.apiclient.ApiGetRequest;
import com.jallatec.mymobile.android.utils.apiclient.VapiEndpoint;
import com.jallatec.mymobile.android.utils.datetime.VsDateTime;
import com.jallatec.mymobile.android.utils.domain.constant.ArmState;
import com.jallatec.mymobile.android.utils.domain.model.Installation;
import com.jallatec.mymobile.android.utils.xml.BaseXmlHandler;

import org.xml.sax.Attributes;

public class GetArmStateRequest extends ApiGetRequest<GetArmStateRequest.GetArmStateResponse> {

	private String	giid;

	public GetArmStateRequest(final String giid) {
		this.giid = giid;
	}

	public GetArmStateRequest(final Installation installation) {
		// Delegates with the installation's giid; a null installation throws before any request is
		// built.
		this(installation.getGiid());
	}

	@Override
	public ApiEndpoint getResourceUrl() {
		return new VapiEndpoint("installation/{giid}/armstate") //
				.giid(giid);
	}

	@Override
	public BaseXmlHandler<GetArmStateResponse> getParser() {
		return new ArmStateParser();
	}

	public static class ArmStateParser extends BaseXmlHandler<GetArmStateResponse> {
		public static final String REMOTE_ARM_FLAG = "REMOTE";
		private GetArmStateResponse	getArmStateResponse	= new GetArmStateResponse();

		public ArmStateParser() {
			super();
			setResult(getArmStateResponse);
		}

		@Override
		public void startElement(String name, Attributes attributes) {
		}

		@Override
		public void endElement(final String name, final String data) {
			if ("date".equals(name)) {
				try {
					// An unparseable date is swallowed, leaving date null while the rest of the
					// state still parses.
					getArmStateResponse.setDate(VsDateTime.parse(data));
				} catch (Exception e) {
					// ignore
				}
			} else if ("name".equals(name)) {
				getArmStateResponse.setName(data);
			} else if ("statusType".equals(name)) {
				getArmStateResponse.setState(ArmState.parse(data));
			} else if ("area".equals(name) && data.equals(REMOTE_ARM_FLAG)) {
				getArmStateResponse.setRemote(true);
			}
		}

	}

	public static class GetArmStateResponse {
		private VsDateTime	date;
		private String		name;
		private ArmState	state;
		private boolean remote;

		public VsDateTime getDate() {
			return date;
		}

		public String getName() {
			return name;
		}

		public ArmState getState() {
			return state;
		}

		// Indicates whether the arming or disarming was done remotely.
		public boolean isRemote() {
			return remote;
		}

		public void setDate(final VsDateTime date) {
			this.date = date;
		}

		public void setName(final String name) {
			this.name = name;
		}

		public void setState(final ArmState state) {
			this.state = state;
		}

		public void setRemote(final boolean remote) {
			this.remote = remote;
		}
	}

}
