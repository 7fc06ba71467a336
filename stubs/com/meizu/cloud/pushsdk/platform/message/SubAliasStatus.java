/* Stand-in for the Meizu push SDK (com.meizu.cloud.pushsdk), not the real library: there is no Meizu push service here, so no push id is issued and no message arrives. */
package com.meizu.cloud.pushsdk.platform.message;

public class SubAliasStatus extends BasicPushStatus {
}
