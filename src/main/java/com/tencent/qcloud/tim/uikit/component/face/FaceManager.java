package com.tencent.qcloud.tim.uikit.component.face;

import android.app.AlertDialog;
import android.text.Html;
import android.view.View;

import org.sufficientlysecure.htmltextview.ClickableTableSpan;

/**
 * The chat kit's emoji manager. Messages are shown as their text (there is no emoji set here);
 * what it hands the message views is the span that opens a table of an HTML message.
 */
public class FaceManager {

    /** Shows the tapped table's content in a dialog. */
    public static class ClickableTableSpanImpl extends ClickableTableSpan {

        @Override
        public ClickableTableSpan newInstance() {
            return new ClickableTableSpanImpl();
        }

        @Override
        public void onClick(View widget) {
            if (getTableHtml() == null) {
                return;
            }
            new AlertDialog.Builder(widget.getContext())
                    .setMessage(Html.fromHtml(getTableHtml(), Html.FROM_HTML_MODE_LEGACY))
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
        }
    }
}
