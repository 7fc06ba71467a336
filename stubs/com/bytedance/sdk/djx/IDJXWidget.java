/* Stand-in for the Pangle short-drama (DJX) content SDK, not the real library: it is never started here, has no dramas and hands out no widgets; requests report an error through the callbacks. */
package com.bytedance.sdk.djx;

import androidx.fragment.app.Fragment;

public interface IDJXWidget {
    Fragment getFragment();

    void destroy();

    void openDramaGallery();

    void setCurrentDramaIndex(int index);
}
