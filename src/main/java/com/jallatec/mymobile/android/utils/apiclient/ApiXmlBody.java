package com.jallatec.mymobile.android.utils.apiclient;

import com.jallatec.mymobile.android.utils.xml.XmlWriter;

/**
 * Most api:s requires a root xml tag with "request" as name.
 */
@SuppressWarnings("WeakerAccess")
public class ApiXmlBody extends XmlWriter {

    public ApiXmlBody() {
        super();
        // Opens the root "request" tag at construction, so everything written afterwards sits
        // inside it.
        tag("request");
    }

}
