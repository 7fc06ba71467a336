/*
 * Callback with one method that receives the link string of a click.
 */
package com.telnoren.sdk.login.activity;

public interface LongTextViewClickListener {
    void onClick(String link);

}
