/*
 * Posts an XML command that switches one smart plug of an installation on or off, and expects an
 * empty reply handled by EmptyResponseParser.
 */
package com.jallatec.mymobile.android.utils.apiclient.request;

import com.jallatec.mymobile.android.utils.apiclient.ApiEndpoint;
import com.jallatec.mymobile.android.utils.apiclient.ApiPostRequest;
import com.jallatec.mymobile.android.utils.apiclient.EmptyResponse;
import com.jallatec.mymobile.android.utils.apiclient.VapiEndpoint;
import com.jallatec.mymobile.android.utils.apiclient.parser.EmptyResponseParser;
import com.jallatec.mymobile.android.utils.domain.model.ControlPlug;
import com.jallatec.mymobile.android.utils.xml.BaseXmlHandler;

public class PostSmartPlugStateRequest extends ApiPostRequest<EmptyResponse> {

    private String giid;

    public PostSmartPlugStateRequest(String giid, String deviceLabel, ControlPlug.ControlPlugState state) {
        this.giid = giid;
        // The server gets a boolean string: ON becomes "true", and every other value, null
        // included, becomes "false".
        String isOn = (state == ControlPlug.ControlPlugState.ON) ? "true" : "false";
        // The body is a smartPlugStateChange element holding state, then deviceLabel, and it is
        // built once at construction.
        createXmlBody().tag("smartPlugStateChange").tagAndContent("state", isOn)
                .tagAndContent("deviceLabel", deviceLabel);
    }

    @Override
    public ApiEndpoint getResourceUrl() {
        return new VapiEndpoint("installation/{giid}/smartplug/state").giid(giid);
    }

    @Override
    public BaseXmlHandler<EmptyResponse> getParser() {
        return new EmptyResponseParser();
    }
}
