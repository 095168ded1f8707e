/*
 * Searches installations by e-mail: the username is sent as the email URL parameter to
 * installation/search, and the XML reply becomes a list through InstallationParser, which yields
 * an empty list when no installation tag appears.
 */
package com.jallatec.mymobile.android.utils.apiclient.request;

import com.jallatec.mymobile.android.utils.apiclient.ApiEndpoint;
import com.jallatec.mymobile.android.utils.apiclient.ApiGetRequest;
import com.jallatec.mymobile.android.utils.apiclient.VapiEndpoint;
import com.jallatec.mymobile.android.utils.apiclient.parser.InstallationParser;
import com.jallatec.mymobile.android.utils.domain.model.Installation;
import com.jallatec.mymobile.android.utils.xml.BaseXmlHandler;

import java.util.List;

public class GetInstallationListRequest extends ApiGetRequest<List<Installation>> {

	public GetInstallationListRequest(String username) {
		addUrlParameter("email", username);
	}

	@Override
	public BaseXmlHandler<List<Installation>> getParser() {
		return new InstallationParser();
	}

	@Override
	public ApiEndpoint getResourceUrl() {
		return new VapiEndpoint("installation/search");
	}


}
