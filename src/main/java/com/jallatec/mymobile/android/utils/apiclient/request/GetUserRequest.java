/*
 * Requests the current user from the user endpoint with a GET and supplies UserParser to turn the
 * XML reply into a UserResponse; the request holds no state of its own.
 */
package com.jallatec.mymobile.android.utils.apiclient.request;

import com.jallatec.mymobile.android.utils.apiclient.ApiEndpoint;
import com.jallatec.mymobile.android.utils.apiclient.ApiGetRequest;
import com.jallatec.mymobile.android.utils.apiclient.VapiEndpoint;
import com.jallatec.mymobile.android.utils.apiclient.parser.UserParser;
import com.jallatec.mymobile.android.utils.domain.model.UserResponse;
import com.jallatec.mymobile.android.utils.xml.BaseXmlHandler;

public class GetUserRequest extends ApiGetRequest<UserResponse> {

    @Override
    public ApiEndpoint getResourceUrl() {
        return new VapiEndpoint("user");
    }
    @Override
    public BaseXmlHandler<UserResponse> getParser() {
        return new UserParser();
    }

}
