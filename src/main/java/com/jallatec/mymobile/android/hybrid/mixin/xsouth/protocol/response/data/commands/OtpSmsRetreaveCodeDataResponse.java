package com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.commands;

import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.basics.BasicDataResponse;

import org.json.JSONException;

/**
 * Response container for the data level of the OtpSms Retreive response object.
 * Sets the result of the command.
 */
public class OtpSmsRetreaveCodeDataResponse extends BasicDataResponse {

    /**
     * Constructor for OtpSmsResponse that set the result/code of the command.
     *
     * @param smsCode result of the command.
     */
    public OtpSmsRetreaveCodeDataResponse(String smsCode) {
        try {
            // Written under the key optCode, and readers must use that exact spelling. A null code
            // or a swallowed JSONException leaves it out.
            super.setValueEntry("optCode", smsCode);
        } catch (JSONException e) {
        }
    }

}
