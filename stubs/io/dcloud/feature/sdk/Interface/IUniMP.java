/* Stand-in for the DCloud uni-app mini-program SDK's IUniMP: a running mini program (not the real library). */
package io.dcloud.feature.sdk.Interface;

public interface IUniMP {

    String getAppid();

    boolean closeUniMP();
}
