package com.telnoren.platform.af.tinaconfig;

/**
 * The app's Tina config for debug builds. It reads replies as the release config does; what
 * differs (the Chuck notification, the request convert) is what ZbjPlatformManager.apiHost
 * overrides.
 */
public abstract class ZbjTinaDebugConfig extends ZbjTinaReleaseConfig {
}
