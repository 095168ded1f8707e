/*
 * Wraps a list of supported item strings.
 */
package com.jallatec.mymobile.android.utils.apiclient.response.capabilities;

import java.util.ArrayList;

public class SupportedItems {
    public ArrayList<String> item;
}
