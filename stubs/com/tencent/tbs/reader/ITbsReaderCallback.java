/* Stand-in for the Tencent TBS file reader's ITbsReaderCallback: events of an open reader (not the real library). */
package com.tencent.tbs.reader;

public interface ITbsReaderCallback {

    void onCallBackAction(Integer actionType, Object args, Object result);
}
