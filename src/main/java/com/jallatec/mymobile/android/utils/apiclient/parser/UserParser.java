/*
 * Extracts the user name from an XML reply into a UserResponse; every other tag is ignored.
 */
package com.jallatec.mymobile.android.utils.apiclient.parser;

import com.jallatec.mymobile.android.utils.domain.model.UserResponse;
import com.jallatec.mymobile.android.utils.xml.BaseXmlHandler;

import org.xml.sax.Attributes;

public class UserParser extends BaseXmlHandler<UserResponse> {

    public static final String TAG_USERNAME = "userName";

    public final UserResponse userResponse;

    public UserParser() {
        super();
        userResponse = new UserResponse();
    }

    @Override
    public void startElement(String name, Attributes attribs) {
    }

    @Override
    public void endElement(String name, String data) {
        if (name.equals(TAG_USERNAME)) {
            userResponse.setUserName(data);
            // The result is only set once a userName tag closes, so a reply without that tag
            // leaves this parser's result unset.
            setResult(userResponse);
        }
    }
}
