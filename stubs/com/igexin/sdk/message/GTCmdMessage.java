/* Stand-in for the Getui push SDK (com.igexin.sdk), not the real library: there is no push service here, so no client id is ever issued and no message arrives. */
package com.igexin.sdk.message;

public class GTCmdMessage extends GTPushMessage {
}
