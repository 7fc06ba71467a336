/*
 * Horizontal LinearLayout that inflates its bar layout into itself in both constructors, so it can
 * be created from code or from XML.
 */
package com.alvatia.bundle_server_new.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.telnoren.lite.R;

public class CommentBar extends LinearLayout {
	
	public CommentBar(Context context) {
		super(context);
		setOrientation(LinearLayout.HORIZONTAL);
		LayoutInflater.from(context).inflate(R.layout.view_service_conment_bar, this, true);
	}
	
	public CommentBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(LinearLayout.HORIZONTAL);
		LayoutInflater.from(context).inflate(R.layout.view_service_conment_bar, this, true);
	}

}
