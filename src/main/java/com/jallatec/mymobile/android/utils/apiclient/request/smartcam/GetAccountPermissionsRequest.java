/*
 * Fetches, with a JSON GET, the permissions one web account holds on one installation, and reads
 * the reply as an AccountPermissionsResponse.
 */
package com.jallatec.mymobile.android.utils.apiclient.request.smartcam;

import com.google.gson.reflect.TypeToken;
import com.jallatec.mymobile.android.utils.apiclient.ApiEndpoint;
import com.jallatec.mymobile.android.utils.apiclient.ApiJsonGetRequest;
import com.jallatec.mymobile.android.utils.apiclient.VapiEndpoint;
import com.jallatec.mymobile.android.utils.apiclient.response.AccountPermissionsResponse;

public class GetAccountPermissionsRequest extends ApiJsonGetRequest<AccountPermissionsResponse> {
    private String giid;
    private String email;

    /**
     * The arguments come giid then email, the reverse of their order in the URL. Both are strings,
     * so swapping them at a call site still compiles but builds the wrong path.
     */
    public GetAccountPermissionsRequest(String giid, String email) {
        this.giid = giid;
        this.email = email;
    }

    @Override
    public ApiEndpoint getResourceUrl() {
        return new VapiEndpoint("webaccount/{email}/installation/{giid}/permission")
                .email(email)
                .giid(giid);
    }

    @Override
    public TypeToken<AccountPermissionsResponse> getResultType() {
        return TypeToken.get(AccountPermissionsResponse.class);
    }
}
