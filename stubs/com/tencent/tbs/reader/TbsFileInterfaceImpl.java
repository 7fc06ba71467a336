/* Stand-in for the Tencent TBS file reader's TbsFileInterfaceImpl: the reader core (a document renderer) is not here, so no
 * file type can be opened in the app and the code hands files to other apps (not the real library). */
package com.tencent.tbs.reader;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

public class TbsFileInterfaceImpl {
    public static final int ERR_NO_READER = -1;
    private static final TbsFileInterfaceImpl INSTANCE = new TbsFileInterfaceImpl();

    public static TbsFileInterfaceImpl getInstance() {
        return INSTANCE;
    }

    public static boolean canOpenFileExt(String fileExt) {
        return false;
    }

    public int openFileReader(Context context, Bundle bundle, ITbsReaderCallback callback, FrameLayout container) {
        return ERR_NO_READER;
    }

    public void closeFileReader() {
    }
}
