/* Stand-in for ExpandableTextView's StatusType (not the real library). */
package com.ctetin.expandabletextviewlibrary.app;

public enum StatusType {
    STATUS_EXPAND, STATUS_CONTRACT
}
