/* Stand-in for the DCloud uni-app mini-program SDK's ICallBack: a result code with its data (not the real library). */
package io.dcloud.common.DHInterface;

public interface ICallBack {

    Object onCallBack(int code, Object pArgs);
}
