/*
 * Fills a single XbnError from an XML error body: the object is created and set as the result at
 * construction, and endElement copies the errorCode, errorMessage and errorGroup texts into it as
 * their tags close. Any other tag is ignored, and a missing tag leaves its field untouched.
 */
package com.jallatec.mymobile.android.utils.apiclient.parser;

import com.jallatec.mymobile.android.utils.domain.constant.XbnErrorCode;
import com.jallatec.mymobile.android.utils.domain.constant.XbnErrorGroup;
import com.jallatec.mymobile.android.utils.domain.model.XbnError;
import com.jallatec.mymobile.android.utils.xml.BaseXmlHandler;

import org.xml.sax.Attributes;

public class XbnErrorParser extends BaseXmlHandler<XbnError> {

    public static final String TAG_ERROR_CODE = "errorCode";
    public static final String TAG_ERROR_GROUP = "errorGroup";
    public static final String TAG_ERROR_MESSAGE = "errorMessage";

    public final XbnError xbnError;

    public XbnErrorParser() {
        super();
        xbnError = new XbnError();
        setResult(xbnError);
    }

    @Override
    public void endElement(final String name, final String data) {
        if (name.equals(TAG_ERROR_CODE)) {
            // Keeps the raw code text alongside the parsed XbnErrorCode.
            xbnError.setCode(data);
            xbnError.setXbnErrorCode(XbnErrorCode.parse(data));
        } else if (name.equals(TAG_ERROR_MESSAGE)) {
            xbnError.setMessage(data);
        } else if (name.equals(TAG_ERROR_GROUP)) {
            xbnError.setGroup(XbnErrorGroup.convert(data));
        }
    }

    @Override
    public void startElement(final String name, final Attributes attribs) {
    }
}
