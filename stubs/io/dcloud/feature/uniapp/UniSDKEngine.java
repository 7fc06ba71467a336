/* Stand-in for the DCloud uni-app mini-program SDK's UniSDKEngine: keeps the native modules registered by name; no runtime is here to call them (not the real library). */
package io.dcloud.feature.uniapp;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.dcloud.feature.uniapp.common.UniModule;

public class UniSDKEngine {
    private static final Map<String, Class<? extends UniModule>> MODULES = new ConcurrentHashMap<>();

    public static boolean registerModule(String moduleName, Class<? extends UniModule> moduleClass) {
        if (moduleName == null || moduleClass == null) {
            return false;
        }
        MODULES.put(moduleName, moduleClass);
        return true;
    }

    public static Class<? extends UniModule> getModule(String moduleName) {
        return MODULES.get(moduleName);
    }
}
