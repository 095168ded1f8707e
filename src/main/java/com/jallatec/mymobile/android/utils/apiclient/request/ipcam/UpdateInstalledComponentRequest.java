/*
 * Updates an installed component with a PUT whose XML body is built once in the constructor,
 * wrapping three integer ids inside an updateInstalledComponent tag; an EmptyResponseParser reads
 * the reply. Unlike the other requests here, its endpoint is built without a module argument.
 */
package com.jallatec.mymobile.android.utils.apiclient.request.ipcam;

import com.jallatec.mymobile.android.utils.apiclient.ApiEndpoint;
import com.jallatec.mymobile.android.utils.apiclient.ApiPutRequest;
import com.jallatec.mymobile.android.utils.apiclient.EmptyResponse;
import com.jallatec.mymobile.android.utils.apiclient.VapiEndpoint;
import com.jallatec.mymobile.android.utils.apiclient.parser.EmptyResponseParser;
import com.jallatec.mymobile.android.utils.xml.BaseXmlHandler;

public class UpdateInstalledComponentRequest extends ApiPutRequest<EmptyResponse> {

    private String giid;

    private String serialNumber;

    public UpdateInstalledComponentRequest(String giid, String serialNumber, Integer workOrderId,
                 Integer inquiryId, Integer serviceTicketId) {

        this.giid = giid;
        this.serialNumber = serialNumber;
        // The body exists as soon as the object is built; giid and serialNumber are kept only for
        // the path.
        createXmlBody()
                .tag("updateInstalledComponent")
                .tagAndContent("workOrderId", workOrderId)
                .tagAndContent("inquiryId", inquiryId)
                .tagAndContent("serviceTicketId", serviceTicketId);
    }

    @Override
    public BaseXmlHandler<EmptyResponse> getParser() {
        return new EmptyResponseParser();
    }

    @Override
    public ApiEndpoint getResourceUrl() {
        return new VapiEndpoint("installation/{giid}/installedcomponent/{serialNumber}")
                .giid(giid)
                .serialNumber(serialNumber);
    }

}
