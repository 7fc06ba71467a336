/* Stand-in for the DCloud uni-app mini-program SDK's UniMPOpenConfiguration: the page and launch data to open a mini program with (not the real library). */
package io.dcloud.feature.unimp.config;

import org.json.JSONObject;

public class UniMPOpenConfiguration {
    public String path;
    public JSONObject extraData = new JSONObject();
}
