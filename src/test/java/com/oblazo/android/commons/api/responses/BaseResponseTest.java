/*
 * Checks that BaseResponse.processData takes statusCode from the JSON body rather than the 500
 * passed beside it, and turns a JSON null under data into empty data.
 */
package com.oblazo.android.commons.api.responses;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BaseResponseTest {

    @Test
    public void aBodyWithNullDataKeepsItsStatusAndAnEmptyData() throws Exception {
        BaseResponse response = new BaseResponse(RuntimeEnvironment.getApplication(), null);

        // JSONObject.NULL is the org.json marker for an explicit null, which differs from leaving
        // the data key out.
        response.processData(500, "Server Error", new JSONObject().put("statusCode", 200).put("data", JSONObject.NULL));

        assertEquals(200, response.statusCode);
        assertEquals(0, response.data.length());
    }
}
