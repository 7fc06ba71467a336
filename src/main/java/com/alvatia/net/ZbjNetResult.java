/*
 * Adds nothing to ZbjBaseNetResult; it is only a separately named subtype.
 */
package com.alvatia.net;

public class ZbjNetResult extends ZbjBaseNetResult {
}
