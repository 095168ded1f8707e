/*
 * Polls the state of one smart button run, addressed by the installation giid and an execution id,
 * and has Gson parse the reply into a single status object.
 */
package com.jallatec.mymobile.android.utils.apiclient.request.smartbutton;

import com.google.gson.reflect.TypeToken;
import com.jallatec.mymobile.android.utils.apiclient.ApiEndpoint;
import com.jallatec.mymobile.android.utils.apiclient.ApiJsonGetRequest;
import com.jallatec.mymobile.android.utils.apiclient.VapiEndpoint;
import com.jallatec.mymobile.android.utils.apiclient.VapiModule;
import com.jallatec.mymobile.android.utils.apiclient.response.smartbutton.SmartButtonExecutionStatus;

public class GetSmartButtonExecutionStatusRequest extends ApiJsonGetRequest<SmartButtonExecutionStatus> {

    private String giid;
    private String executionId;

    public GetSmartButtonExecutionStatusRequest(final String giid, final String executionId) {
        this.giid = giid;
        this.executionId = executionId;
    }

    @Override
    public ApiEndpoint getResourceUrl() {
        return new VapiEndpoint("installation/{giid}/smartbutton/execution/{executionId}", VapiModule.CUSTOMER_APPLICATION)
                .giid(giid).parameter("executionId", executionId);
    }

    @Override
    public TypeToken<SmartButtonExecutionStatus> getResultType() {
        return TypeToken.get(SmartButtonExecutionStatus.class);
    }

}
