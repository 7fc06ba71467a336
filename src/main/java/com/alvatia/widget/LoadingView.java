/*
 * Fills its area with a layout that swallows clicks and plays a looping PAG animation loaded from
 * the icon_loading.pag asset; callers run it with start() and stop it with destroy().
 */
package com.alvatia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.telnoren.lite.R;

import org.libpag.PAGFile;
import org.libpag.PAGView;

public class LoadingView extends LinearLayout {
    PAGView pagView;

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LoadingView(Context context) {
        super(context);
        initView(context);
    }

    void initView(Context context) {
        // With this as the root, the layout is attached here and the returned view is this
        // LoadingView, so the empty click listener makes the whole overlay consume taps meant for
        // views below it.
        View view = LayoutInflater.from(context).inflate(R.layout.activity_loading, this);
        view.setOnClickListener((View v)->{});
        RelativeLayout layout = view.findViewById(com.telnoren.parttime.R.id.rl_main);
        pagView = new PAGView(context);
        pagView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        layout.addView(pagView);
        PAGFile pagFile = PAGFile.Load(context.getAssets(), "icon_loading.pag");
        pagView.setComposition(pagFile);
        // In libpag a repeat count of 0 plays the animation endlessly.
        pagView.setRepeatCount(0);
    }

    public void start(){
        // play() runs only when the animation is not already playing.
        if(pagView!=null&&!pagView.isPlaying()) {
            pagView.play();
        }
    }

    public void destroy() {
        pagView.stop();
    }
}
