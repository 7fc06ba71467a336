/* Stand-in for html-textview's OnClickATagListener (not the real library): returns true when it handled the link itself. */
package org.sufficientlysecure.htmltextview;

import android.view.View;

public interface OnClickATagListener {
    boolean onClick(View widget, String spannedText, String href);
}
