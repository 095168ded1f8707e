/*
 * Reads an input stream to its end into a byte array in 16 KB chunks, turning any read failure
 * into an unchecked RuntimeException.
 */
package com.jallatec.mymobile.android.utils.http;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class HttpUtil
{

    public static byte[] inputStreamToBytes(InputStream is)
    {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try
        {
            int bufferSize = 1024 * 16;
            byte[] buffer = new byte[bufferSize];
            int len = 0;
            // read returns -1 at end of stream, and each pass copies only the len bytes actually
            // read; for example, a 20000-byte stream may arrive as 16384 then 3616.
            while ((len = is.read(buffer, 0, bufferSize)) != -1)
            {
                byteArrayOutputStream.write(buffer, 0, len);
            }
            byteArrayOutputStream.flush();
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
        return byteArrayOutputStream.toByteArray();
    }

}
