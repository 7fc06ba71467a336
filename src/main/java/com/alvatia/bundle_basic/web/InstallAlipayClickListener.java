/*
 * Dialog button listener that opens a fixed web address in an external viewer on any button press,
 * using an ACTION_VIEW intent started from the activity's mContext.
 */
package com.alvatia.bundle_basic.web;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class InstallAlipayClickListener implements DialogInterface.OnClickListener {

    final BaseBridgeWebActivity activity;

    InstallAlipayClickListener(final BaseBridgeWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Uri uri = Uri.parse("https://d.alipay.com");
        activity.mContext.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
