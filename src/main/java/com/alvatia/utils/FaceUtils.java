package com.alvatia.utils;

import com.alvatia.config.Config;
import com.telnoren.face.ZBJFace;
import com.telnoren.face.config.EnvType;

/**
 * Points the real-name (face) SDK at the environment the app runs on before a verification
 * starts.
 */
public class FaceUtils {

    public static void configEnv() {
        ZBJFace.getInstance().setDebugMode(Config.DEBUG);
        ZBJFace.getInstance().setEnvHost(Config.DEBUG ? EnvType.ENV_TEST : EnvType.ENV_RELEASE);
    }
}
