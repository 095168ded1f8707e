/*
 * Issues a DELETE on the VapiEndpoint path cookie and discards the reply content, since
 * EmptyResponseParser ignores every tag and returns an EmptyResponse.
 */
package com.jallatec.mymobile.android.utils.apiclient.request;

import com.jallatec.mymobile.android.utils.apiclient.ApiDeleteRequest;
import com.jallatec.mymobile.android.utils.apiclient.ApiEndpoint;
import com.jallatec.mymobile.android.utils.apiclient.EmptyResponse;
import com.jallatec.mymobile.android.utils.apiclient.VapiEndpoint;
import com.jallatec.mymobile.android.utils.apiclient.parser.EmptyResponseParser;
import com.jallatec.mymobile.android.utils.xml.BaseXmlHandler;

public class DeleteSessionCookieRequest extends ApiDeleteRequest<EmptyResponse> {

	@Override
	public ApiEndpoint getResourceUrl() {
		return new VapiEndpoint("cookie");
	}

	@Override
	public BaseXmlHandler<EmptyResponse> getParser() {
		// A new parser per call, since each handler holds its own result object.
		return new EmptyResponseParser();
	}
}
