/*
 * Collects installations from an XML reply into a list that is set as the result at construction,
 * so a reply without any installation tag yields an empty list. startElement opens a new
 * Installation on each installation tag, endElement copies the text of the known child tags into
 * the current one, and the closing installation tag appends it; the current installation is state
 * shared by the two callbacks.
 */
package com.jallatec.mymobile.android.utils.apiclient.parser;

import com.jallatec.mymobile.android.utils.domain.model.Installation;
import com.jallatec.mymobile.android.utils.xml.BaseXmlHandler;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

public class InstallationParser extends BaseXmlHandler<List<Installation>> {

    public static final String TAG_ALIAS = "alias";
    public static final String TAG_CID = "cid";
    public static final String TAG_INSTALLATION = "installation";
    public static final String TAG_LOCALE = "locale";
    public static final String TAG_STREET = "street";
    public static final String TAG_STREET_NO_1 = "streetNo1";
    public static final String TAG_STREET_NO_2 = "streetNo2";

    public final ArrayList<Installation> installations;

    /**
     * Initialised so endElement has an object to fill even before the first installation start
     * tag; startElement replaces it for each installation.
     */
    public Installation installation = new Installation();

    public InstallationParser() {
        installations = new ArrayList<>();
        setResult(installations);
    }

    @Override
    public void endElement(String name, String data) {

        if (name.equals(TAG_INSTALLATION)) {
            // Adds the current object by reference, so startElement must create a new one for the
            // next installation or later tags would overwrite entries already in the list.
            installations.add(installation);
        } else if (name.equals(TAG_STREET)) {
            installation.setStreet(data);
        } else if (name.equals(TAG_STREET_NO_1)) {
            installation.setStreetNo1(data);
        } else if (name.equals(TAG_STREET_NO_2)) {
            installation.setStreetNo2(data);
        } else if (name.equals(TAG_LOCALE)) {
            installation.setLocale(data);
        } else if (name.equals(TAG_ALIAS)) {
            installation.setAlias(data);
        } else if ("giid".equals(name)) {
            installation.setId(data);
        }
    }

    @Override
    public void startElement(String name, Attributes attribs) {

        if (name.equals(TAG_INSTALLATION)) {
            installation = new Installation();
        }

    }
}
