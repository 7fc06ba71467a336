/* Stand-in for Android_CN_OAID's IGetter (not the real library): the callback that receives the OAID or the failure. */
package com.github.gzuliyujiang.oaid;

public interface IGetter {
    void onOAIDGetComplete(String result);

    void onOAIDGetError(Exception error);
}
