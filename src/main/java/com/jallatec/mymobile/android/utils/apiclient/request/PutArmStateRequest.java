/*
 * Changes the arm state of an installation using a user code, and can carry door lock states in
 * the same XML PUT body. The body is written once in the constructor, and the URL is built from
 * the stored giid. The reply is parsed by PutArmStateParser, which keeps only the transaction ID
 * of the state change.
 */
package com.jallatec.mymobile.android.utils.apiclient.request;

import com.jallatec.mymobile.android.utils.apiclient.ApiEndpoint;
import com.jallatec.mymobile.android.utils.apiclient.ApiPutRequest;
import com.jallatec.mymobile.android.utils.apiclient.VapiEndpoint;
import com.jallatec.mymobile.android.utils.domain.model.DoorLock;
import com.jallatec.mymobile.android.utils.xml.BaseXmlHandler;
import com.jallatec.mymobile.android.utils.xml.XmlWriter;

import java.util.List;

import org.xml.sax.Attributes;

public class PutArmStateRequest extends ApiPutRequest<PutArmStateRequest.PutArmStateResponse> {

    private String giid;

    public PutArmStateRequest(String giid, String code, String state, List<DoorLock> doorLockStates) {
        this.giid = giid;
        XmlWriter writer = createXmlBody()
                .tag("armDisarm")
                .tagAndContent("code", code)
                .tagAndContent("state", state);
        // A null list leaves out the doorLockStates element entirely; an empty list still writes
        // an empty wrapper.
        if (doorLockStates != null) {
            writer.tag("doorLockStates");
            for (DoorLock doorLock : doorLockStates) {
                // Each lock becomes its own doorLockState element with its current state value and
                // device label, and that element is closed before the next one starts.
                writer.tag("doorLockState")
                        .tagAndContent("state", doorLock.getCurrentState().getValue())
                        .tagAndContent("deviceLabel", doorLock.getDeviceLabel())
                        .endTag();
            }
            // Closes the doorLockStates wrapper opened above.
            writer.endTag();
        }
    }

    @Override
    public ApiEndpoint getResourceUrl() {
        return new VapiEndpoint("installation/{giid}/armstate/code").giid(giid);
    }

    @Override
    public boolean allowLogRequestBody() {
        // The body carries the user's code, so logging of the request body is turned off.
        return false;
    }

    @Override
    public BaseXmlHandler<PutArmStateResponse> getParser() {
        return new PutArmStateParser();
    }

    public static class PutArmStateResponse {
        public String transactionId;
    }

    public static class PutArmStateParser extends BaseXmlHandler<PutArmStateResponse> {
        /**
         * Same object that was registered as the result, so writing transactionId here fills the
         * returned response; it stays null if the tag never appears.
         */
        PutArmStateResponse response;

        public PutArmStateParser() {
            setResult(response = new PutArmStateResponse());
        }

        @Override
        public void startElement(String localName, Attributes atts) {
            // Tags are read in the end function to be able to read the text inside
        }

        @Override
        public void endElement(String localName, String content) {
            if ("armStateChangeTransactionId".equals(localName)) {
                response.transactionId = content;
            }
        }
    }
}
