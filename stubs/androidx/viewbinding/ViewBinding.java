/* Stand-in for androidx.viewbinding's ViewBinding (not the real library): the interface that every generated view binding implements. */
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
