/* Stand-in for the Pangle short-drama (DJX) content SDK, not the real library: it serves a small fixed catalogue once the app starts it (see DJXSdk). */
package com.bytedance.sdk.djx;

import androidx.fragment.app.Fragment;

public interface IDJXWidget {
    Fragment getFragment();

    void destroy();

    void openDramaGallery();

    void setCurrentDramaIndex(int index);
}
