/* Stand-in for the app's AVMatisse picker entry (Matisse's entry point; not the real library): starts configuring the shared SelectionSpec. */
package com.zhihu.matisse;

import android.app.Activity;

import java.util.Set;

public final class AVMatisse {
    private AVMatisse() {
    }

    public static AVMatisse from(Activity activity) {
        return new AVMatisse();
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        return new SelectionCreator(mimeTypes, mediaTypeExclusive);
    }
}
