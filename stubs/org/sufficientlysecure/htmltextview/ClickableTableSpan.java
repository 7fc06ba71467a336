/* Stand-in for html-textview's ClickableTableSpan (not the real library): the link HtmlTextView puts in place of a <table>, holding that table's HTML. */
package org.sufficientlysecure.htmltextview;

import android.text.style.ClickableSpan;

public abstract class ClickableTableSpan extends ClickableSpan {
    protected String tableHtml;

    /** A fresh span of the same kind, one per table. */
    public abstract ClickableTableSpan newInstance();

    public void setTableHtml(String tableHtml) {
        this.tableHtml = tableHtml;
    }

    public String getTableHtml() {
        return tableHtml;
    }
}
