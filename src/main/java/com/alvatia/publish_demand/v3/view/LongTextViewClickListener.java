/*
 * Callback that receives the address string of a tapped agreement link.
 */
package com.alvatia.publish_demand.v3.view;

interface LongTextViewClickListener {
    void onClick(String s);
}
