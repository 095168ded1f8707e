/*
 * Initializes a camera for an installation with a PUT whose JSON body carries serial number,
 * dealer, MAC address, cid and, when given, model; giid is used only in the path. The two
 * constructors differ only in whether model is set, and no result type token is supplied.
 */
package com.jallatec.mymobile.android.utils.apiclient.request.ipcam;

import com.google.gson.reflect.TypeToken;
import com.jallatec.mymobile.android.utils.apiclient.ApiEndpoint;
import com.jallatec.mymobile.android.utils.apiclient.ApiJsonPutRequest;
import com.jallatec.mymobile.android.utils.apiclient.EmptyResponse;
import com.jallatec.mymobile.android.utils.apiclient.VapiEndpoint;
import com.jallatec.mymobile.android.utils.apiclient.VapiModule;

import org.json.JSONException;
import org.json.JSONObject;

public class InitIpCamRequest extends ApiJsonPutRequest<EmptyResponse> {

    private String serial;

    private String mac;

    private String dealer;

    private String giid;

    private String cid;

    private String model;

    /**
     * Leaves model null, so getBody omits the "model" key.
     */
    public InitIpCamRequest(String serial, String mac, String dealer, String giid, String cid) {
        this.serial = serial;
        this.mac = mac;
        this.dealer = dealer;
        this.giid = giid;
        this.cid = cid;
    }

    public InitIpCamRequest(String serial, String mac, String dealer, String giid, String cid,
                            String model) {
        this.serial = serial;
        this.mac = mac;
        this.dealer = dealer;
        this.giid = giid;
        this.cid = cid;
        this.model = model;
    }

    @Override
    public String getBody() {
        try {
            JSONObject bodyJson = new JSONObject();
            bodyJson.put("serialNumber", serial);
            bodyJson.put("dealer", dealer);
            bodyJson.put("macAddress", mac);
            bodyJson.put("cid", cid);
            // This check keeps "model" out of the body when it is absent. With all other values
            // non-null, the five-argument constructor yields four keys and the six-argument form
            // with a model yields five.
            if (model != null) {
                bodyJson.put("model", model);
            }
            return bodyJson.toString();
        } catch (JSONException e) {
            // A JSONException gives a null body.
            return null;
        }
    }

    @Override
    public ApiEndpoint getResourceUrl() {
        return new VapiEndpoint("installation/{giid}/camera/init", VapiModule.IPCAM).giid(giid);
    }

    @Override
    public TypeToken<EmptyResponse> getResultType() {
        return null;
    }

}
