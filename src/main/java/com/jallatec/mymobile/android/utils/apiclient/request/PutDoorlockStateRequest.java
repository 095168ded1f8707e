/*
 * Locks or unlocks one door lock device with a user code through an XML PUT. The requested state
 * decides both the body tag and the URL path. Both checks read the same stored value, so the body
 * and the path always agree. The reply is parsed by PutDoorLockStateParser into a response holding
 * the transaction ID.
 */
package com.jallatec.mymobile.android.utils.apiclient.request;

import com.jallatec.mymobile.android.utils.apiclient.ApiEndpoint;
import com.jallatec.mymobile.android.utils.apiclient.ApiPutRequest;
import com.jallatec.mymobile.android.utils.apiclient.VapiEndpoint;
import com.jallatec.mymobile.android.utils.domain.model.DoorLock;
import com.jallatec.mymobile.android.utils.xml.BaseXmlHandler;

import org.xml.sax.Attributes;

public class PutDoorlockStateRequest extends ApiPutRequest<PutDoorlockStateRequest.PutDoorLockStateResponse> {

    private String giid;
    private String deviceLabel;
    private DoorLock.DoorLockState state;

    public PutDoorlockStateRequest(String giid, String deviceLabel, DoorLock.DoorLockState state, String code) {
        this.giid = giid;
        this.deviceLabel = deviceLabel;
        this.state = state;
        // Only UNLOCKED leads to unlockWithCode; every other state, including null, writes
        // lockWithCode.
        if (state == DoorLock.DoorLockState.UNLOCKED) {
            createXmlBody()
                    .tag("unlockWithCode")
                    .tagAndContent("code", code);
        } else {
            createXmlBody()
                    .tag("lockWithCode")
                    .tagAndContent("code", code);
        }
    }

    @Override
    public ApiEndpoint getResourceUrl() {
        // Mirrors the constructor: UNLOCKED goes to the unlock path, and any other state goes to
        // the lock path. For example, a label L that is not being unlocked yields
        // installation/{giid}/device/L/lock.
        if (state == DoorLock.DoorLockState.UNLOCKED) {
            return new VapiEndpoint("installation/{giid}/device/{deviceLabel}/unlock").giid(giid).deviceLabel(deviceLabel);
        } else {
            return new VapiEndpoint("installation/{giid}/device/{deviceLabel}/lock").giid(giid).deviceLabel(deviceLabel);
        }
    }

    @Override
    public boolean allowLogRequestBody() {
        // The body contains the user's code, so logging of the request body is disabled.
        return false;
    }

    @Override
    public BaseXmlHandler<PutDoorLockStateResponse> getParser() {
        return new PutDoorLockStateParser();
    }

    public static class PutDoorLockStateResponse {
        public String transactionId;
    }

    public static class PutDoorLockStateParser extends BaseXmlHandler<PutDoorLockStateResponse> {
        /**
         * Registered as the result in the constructor; endElement writes the transaction ID into
         * it, and it stays null if the tag is absent.
         */
        PutDoorLockStateResponse response;

        public PutDoorLockStateParser() {
            setResult(response = new PutDoorLockStateResponse());
        }

        @Override
        public void startElement(String localName, Attributes atts) {
            // Tags are read in the end function to be able to read the text inside
        }

        @Override
        public void endElement(String localName, String content) {
            if ("doorLockStateChangeTransactionId".equals(localName)) {
                response.transactionId = content;
            }
        }
    }
}
