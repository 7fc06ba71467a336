/*
 * Declares no members; ZbjRequestEvent keeps instances of it in its request array.
 */
package com.alvatia.net;

public class ZbjRequest {
}
