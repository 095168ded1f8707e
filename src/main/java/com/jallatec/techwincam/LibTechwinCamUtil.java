/*
 * Static helpers that read a little-endian int from bytes, normalise and compare camera serials
 * and JIDs, and map a camera model to its feature set. Each call of getFeatureSetForModel builds a
 * new feature-set object, and several models share one feature-set class.
 */
package com.jallatec.techwincam;

import com.jallatec.techwincam.cameraapi.cameramodel.resolvers.Model6110FeatureSet;
import com.jallatec.techwincam.cameraapi.cameramodel.resolvers.Model6112FeatureSet;
import com.jallatec.techwincam.cameraapi.cameramodel.resolvers.Model6410FeatureSet;
import com.jallatec.techwincam.cameraapi.cameramodel.resolvers.Model6415FeatureSet;
import com.jallatec.techwincam.cameraapi.cameramodel.resolvers.Model6430FeatureSet;

public class LibTechwinCamUtil {

	// Reads four bytes starting at index as a little-endian int
	public static int byte2int(byte[] b, int index) {
		// Masking each byte with 0xff keeps a negative byte such as -1 as 255 before shifting. For
		// example, {0x01, 0x02, 0x00, 0x00} at index 0 gives 0x0201 = 513. index + 3 must be
		// inside the array.
		return (b[index] & 0xff) + ((b[index + 1] & 0xff) << 8)
				+ ((b[index + 2] & 0xff) << 16) + ((b[index + 3] & 0xff) << 24);
	}

	public static String formatSerial(String serial) {
		// Null passes through as null; "  ab1 " becomes "AB1".
		return serial == null ? null : serial.trim().toUpperCase();
	}

	public static CameraFeatureSet getFeatureSetForModel(CameraModel model) {
		if (model == null) {
			return null;
    }

		// A model with no case here yields null, as a null model does.
		switch (model) {

		case MODEL_SNH_E6110BN:
			return new Model6110FeatureSet();

		case MODEL_SNH_C6111BN:
		case MODEL_SNH_C6112BN:
			return new Model6112FeatureSet();

		case MODEL_SNH_P6410BN:
		case MODEL_SNH_C6410BN:
			return new Model6410FeatureSet();

		case MODEL_SNH_C6430BN:
    case MODEL_SNH_E6440BN:
			return new Model6430FeatureSet();

		case MODEL_SNH_C6415BN:
		case MODEL_SNH_P6415BN:
			return new Model6415FeatureSet();

		default:
			model.toString();
			return null;
		}
	}

    public static boolean isStringNullCheck(String value) {
        // True for null, "" and whitespace-only strings such as "   ".
        return value == null || value.trim().length() == 0;
    }

	public static boolean jidMatches(String jid, String jid2) {
        // A null or empty JID on either side never matches, so two missing JIDs count as
        // different.
        if (jid == null || jid2 == null || jid.equals("") || jid2.equals("")) {
            return false;
        }

        return JID.from(jid).equals(JID.from(jid2));
    }

	public static boolean serialMatches(String serial, String serial2) {
        if (isStringNullCheck(serial) || isStringNullCheck(serial2)) {
            return false;
        }

        // Both serials are trimmed and compared ignoring case, so " abc" matches "ABC ".
        return serial2.trim().equalsIgnoreCase(serial.trim());
    }
}
