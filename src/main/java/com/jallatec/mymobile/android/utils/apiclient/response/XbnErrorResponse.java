/*
 * Converts a raw error payload of message, code and group strings into an XbnError domain object.
 */
package com.jallatec.mymobile.android.utils.apiclient.response;

import com.jallatec.mymobile.android.utils.domain.constant.XbnErrorCode;
import com.jallatec.mymobile.android.utils.domain.constant.XbnErrorGroup;
import com.jallatec.mymobile.android.utils.domain.model.XbnError;

public class XbnErrorResponse {

    private String errorMessage;
    private String errorCode;
    private String errorGroup;

    /**
     * Keeps the raw code string alongside the parsed XbnErrorCode, so the original text stays
     * available whatever parse returns; the group string goes through XbnErrorGroup.convert.
     */
    public XbnError toXbnError() {
        XbnError xbnError = new XbnError();
        xbnError.setCode(errorCode);
        xbnError.setXbnErrorCode(XbnErrorCode.parse(errorCode));
        xbnError.setMessage(errorMessage);
        xbnError.setGroup(XbnErrorGroup.convert(errorGroup));
        return xbnError;
    }

}
