/* Stand-in for the DCloud uni-app mini-program SDK's UniMPReleaseConfiguration: the downloaded package (.wgt) to unpack (not the real library). */
package io.dcloud.feature.unimp.config;

public class UniMPReleaseConfiguration {
    public String wgtPath;
    public String password;
}
