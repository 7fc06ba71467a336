/*
 * Selects which set of base URLs Config returns: the test servers or the release servers.
 */
package com.telnoren.face.config;

/**
 * 实名认证所处环境
 */
public enum EnvType {
    ENV_TEST,
    ENV_RELEASE;
}
