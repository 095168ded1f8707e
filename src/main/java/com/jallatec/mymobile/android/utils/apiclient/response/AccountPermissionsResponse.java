/*
 * Holds an account's available permissions and two hash strings, each with a plain getter and
 * setter.
 */
package com.jallatec.mymobile.android.utils.apiclient.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AccountPermissionsResponse {
    /**
     * Gson fills this list from the JSON key "name", so renaming the field does not change which
     * key is read.
     */
    @SerializedName("name")
    ArrayList<String> availablePermissions;
    String accountPermissionsHash;
    String allPermissionsHash;

    public String getAccountPermissionsHash() {
        return accountPermissionsHash;
    }

    public String getAllPermissionsHash() {
        return allPermissionsHash;
    }

    /**
     * Returns the stored list itself, so changes made by the caller alter this object; it is null
     * until set or filled.
     */
    public ArrayList<String> getAvailablePermissions() {
        return availablePermissions;
    }

    public void setAccountPermissionsHash(String accountPermissionsHash) {
        this.accountPermissionsHash = accountPermissionsHash;
    }

    public void setAllPermissionsHash(String allPermissionsHash) {
        this.allPermissionsHash = allPermissionsHash;
    }

    public void setAvailablePermissions(ArrayList<String> availablePermissions) {
        this.availablePermissions = availablePermissions;
    }

}
