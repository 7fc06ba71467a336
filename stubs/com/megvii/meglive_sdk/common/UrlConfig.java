/* Stand-in for the Megvii liveness SDK's UrlConfig: the path of the licence and config request on the host (not the real library). */
package com.megvii.meglive_sdk.common;

public class UrlConfig {
    public static String urlPath = "";
}
