/* Stand-in for the DCloud uni-app mini-program SDK's UniJSCallback: hands a result back to mini-program script (not the real library). */
package io.dcloud.feature.uniapp.bridge;

public interface UniJSCallback {

    void invoke(Object data);

    void invokeAndKeepAlive(Object data);
}
