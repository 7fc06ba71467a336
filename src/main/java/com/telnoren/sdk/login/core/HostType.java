package com.telnoren.sdk.login.core;

/**
 * The login server the SDK talks to: intranet test, pre-release, or the public server.
 */
public enum HostType {
    Test,
    MainTest,
    Public
}
