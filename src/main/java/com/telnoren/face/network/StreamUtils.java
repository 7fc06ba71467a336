/*
 * Drains an input stream fully into memory, as text or as raw bytes, for the response bodies read
 * in HttpManager.
 */
package com.telnoren.face.network;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class StreamUtils {

    /**
     * Reads 20 KiB chunks until end of stream and decodes with the platform default charset, not
     * any charset the server declares. The stream is left open, and an empty stream gives an empty
     * string.
     */
    public static String toString(InputStream in) throws IOException {
        byte[] buffer = new byte[20 * 1024];//20K
        ByteArrayOutputStream outSteam = new ByteArrayOutputStream();
        int len;
        while ((len = in.read(buffer)) != -1) {
            outSteam.write(buffer, 0, len);
        }
        outSteam.flush();

        return new String(outSteam.toByteArray());
    }

    /**
     * Reads 1 KiB chunks and, unlike toString, closes the input stream before returning; an empty
     * stream gives a zero-length array.
     */
    public static byte[] toByteArray(InputStream inStream) throws Exception {
        byte[] buffer = new byte[1024];
        int len = -1;
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        while ((len = inStream.read(buffer)) != -1) {
            outStream.write(buffer, 0, len);
        }
        byte[] data = outStream.toByteArray();
        outStream.close();
        inStream.close();
        return data;
    }

}
