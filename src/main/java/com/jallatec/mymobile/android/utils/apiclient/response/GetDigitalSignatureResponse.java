/*
 * Holds a raw status string and a list of key-pair devices. The nested Status enum turns that
 * string into a typed value.
 */
package com.jallatec.mymobile.android.utils.apiclient.response;

import android.text.TextUtils;

import java.util.List;

public class GetDigitalSignatureResponse {
    public String status;
    public List<KeyPairDevices> keyPairDevices;

    public enum Status {
        ACTIVE("ACTIVE"),
        INACTIVE("INACTIVE"),
        NO_USERCODE("NO_USERCODE"),
        GLOBALLY_DISABLED("GLOBALLY_DISABLED"),
        _PARSE_FAILED("_PARSE_FAILED");

        private final String status;

        Status(String status) {this.status = status;}

        /**
         * Matches on the constant's name(), which here equals its stored value. Matching is
         * case-sensitive, so "active" or null returns _PARSE_FAILED, as does any unlisted text.
         */
        public static Status parse(String name) {
            for (Status status: Status.values()) {
                if (TextUtils.equals(status.name(), name)) {
                    return status;
                }
            }

            return _PARSE_FAILED;
        }

        public String getValue() { return status; }
    }

    /**
     * Non-static, so each instance is tied to an enclosing response object.
     */
    public class KeyPairDevices {
        public String deviceIdentifier;
        public String deviceName;
    }
}
