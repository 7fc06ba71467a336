/*
 * Forwards soft keyboard show and hide events for the current top activity to an optional
 * InputWindowListener. Registration happens in the constructor, and the keyboard height is not
 * passed on.
 */
package com.alvatia.bundle_server_new.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.telnoren.platform.container.ZbjContainer;

public class OnSizeChangeLayout extends LinearLayout{

	private InputWindowListener listener;
	
	public OnSizeChangeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		SoftKeyBoardListener.setListener(ZbjContainer.getInstance().getTopActivity(), new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
			@Override
			public void keyBoardShow(int height) {
				// Events that arrive before a listener is set are dropped.
				if (listener != null)
					listener.show();
			}

			@Override
			public void keyBoardHide() {
				if (listener != null)
					listener.hidden();
			}
		});
	}
	
	public void setInputWindowListener(InputWindowListener listener){
		this.listener = listener;
	}

	public interface InputWindowListener{
		void show();
		void hidden();
	}
}
