/* Stand-in for the Megvii liveness SDK's CodecChecker: whether an encoder takes the colour formats the recorder needs (NV12 or NV21 style YUV 420) (not the real library). */
package com.megvii.meglive_sdk.media.codec;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;

public class CodecChecker {

    public static boolean isSupported(MediaCodec codec) {
        if (codec == null) {
            return false;
        }
        try {
            MediaCodecInfo info = codec.getCodecInfo();
            for (String type : info.getSupportedTypes()) {
                for (int format : info.getCapabilitiesForType(type).colorFormats) {
                    if (format == MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar
                            || format == MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible) {
                        return true;
                    }
                }
            }
            return false;
        } catch (RuntimeException e) {
            return false;
        } finally {
            codec.release();
        }
    }
}
