/*
 * Holds one backend error: the raw code text, its parsed XbnErrorCode, the group and the message.
 * The raw code and the parsed code are set separately, so nothing here keeps them in step.
 */
package com.jallatec.mymobile.android.utils.domain.model;

import com.jallatec.mymobile.android.utils.domain.constant.XbnErrorCode;
import com.jallatec.mymobile.android.utils.domain.constant.XbnErrorGroup;

/**
 * An error the backend sent back: its raw code, the parsed code, the group and the message.
 */
public class XbnError {

    private String code;
    private XbnErrorCode xbnErrorCode;
    private XbnErrorGroup group;
    private String message;

    public String getCode() {
        return code;
    }

    public void setCode(final String code) {
        this.code = code;
    }

    public XbnErrorCode getXbnErrorCode() {
        return xbnErrorCode;
    }

    public void setXbnErrorCode(final XbnErrorCode xbnErrorCode) {
        this.xbnErrorCode = xbnErrorCode;
    }

    public XbnErrorGroup getGroup() {
        return group;
    }

    public void setGroup(final XbnErrorGroup group) {
        this.group = group;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(final String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        // Prints the raw code, not xbnErrorCode, so an unlisted code still shows its text; null
        // fields print as "null".
        return "XbnError{code=" + code + ", group=" + group + ", message=" + message + "}";
    }
}
