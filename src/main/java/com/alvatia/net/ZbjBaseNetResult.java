package com.alvatia.net;

/**
 * Base of the legacy network result types (see ZbjNetResult).
 */
public class ZbjBaseNetResult {
}
