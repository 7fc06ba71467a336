/*
 * Shows one of five step images and tracks the current index. step jumps straight to an index,
 * while back and forward move one step and stop at the first and last image.
 */
package com.telnoren.face.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.telnoren.face.R;

public class ProgressView extends ImageView {

	private final int[] step_rid = new int[]{R.drawable.face_step_0,R.drawable.face_step_1,R.drawable.face_step_2,R.drawable.face_step_3,R.drawable.face_step_4};
	private int step = 0;

	public ProgressView(Context context) {
		super(context);
		init();
	}

	public ProgressView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public ProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	private void init(){
		step(0);
	}

	public void step(int step){
		// Out-of-range indices are ignored, so both the image and the stored step stay unchanged.
		if(step<0 || step>= step_rid.length) {
			return;
		}
		this.step = step;
		setImageResource(step_rid[step]);
		setScaleType(ImageView.ScaleType.CENTER_INSIDE);
	}

	public int getStep(){
		return this.step;
	}

	public void back(){
		if(step > 0){
			step--;
			this.step = step;
			step(step);
		}
	}

	public void forward(){
		// Example: at step 4, the last index, forward does nothing.
		if(step < step_rid.length - 1){
			step++;
			this.step = step;
			step(step);
		}
	}

}
