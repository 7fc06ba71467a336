/*
 * Shows a shop video as a tappable cover image whose height is tied to BaseApplication.WIDTH in a
 * 375:210 ratio. setViewUi sets the spacing below the block, loads the thumbnail and stores the
 * link. The click handler then reads the stored link, opens it in the "web" bundle or shows a
 * toast when it is missing. setDefaultImage only takes effect if it is called before setViewUi.
 */
package com.alvatia.bundle_shop.view;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.telnoren.lite.R;
import com.telnoren.platform.container.ZbjContainer;
import com.telnoren.platform.event.AudioFinishEvent;
import com.telnoren.toolkit.ZbjToast;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.af.BaseApplication;
import com.alvatia.bundle_shop.model.ShopVideo;
import com.alvatia.config.Settings;

import org.greenrobot.eventbus.EventBus;

public class VideoUiView extends LinearLayout {

	RelativeLayout videoParentLayout;
    // 视频
    ImageView videoLayout;
    Context mContext;

    /**
     * Read at click time, not when the listener is set, so a later setViewUi call with a video
     * changes what a tap opens; a call with a null video keeps the previous link.
     */
    String videoUrl = "";
    private int defaultImage = R.drawable.default_cover_image;
    private ImageView.ScaleType layoutScaleType;

    public VideoUiView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        LayoutInflater.from(context).inflate(R.layout.layout_video_ui, this);
        videoParentLayout = (RelativeLayout) findViewById(R.id.video_parent_layout);
        videoLayout = (ImageView) findViewById(R.id.video_layout);
        // Integer arithmetic: a WIDTH of 1080 gives 1080 * 210 / 375 = 604 (604.8 truncated).
        videoLayout.getLayoutParams().height = BaseApplication.WIDTH * 210 / 375;

    }


    public VideoUiView(Context context) {
        super(context);
        this.mContext = context;
        LayoutInflater.from(context).inflate(R.layout.layout_video_ui, this);
        videoParentLayout = (RelativeLayout) findViewById(R.id.video_parent_layout);
        videoLayout = (ImageView) findViewById(R.id.video_layout);
        videoLayout.getLayoutParams().height = BaseApplication.WIDTH * 210 / 375;
    }

    public void setDefaultImage(int DefaultImage) {
        this.defaultImage = DefaultImage;
    }

	/**
	 * The split flag adds a 20 px bottom margin; either way the new params replace any width,
	 * height and margins set in XML on the parent layout.
	 */
	public void setViewUi(final ShopVideo shopVideo, final boolean isShowTopBottomSplit) {
		if (isShowTopBottomSplit) {
			LinearLayout.LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT,
					LayoutParams.WRAP_CONTENT);
			lp.topMargin = 0;
			lp.bottomMargin = 20;
			videoParentLayout.setLayoutParams(lp);
		} else {
			LinearLayout.LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT,
					LayoutParams.WRAP_CONTENT);
			lp.topMargin = 0;
			lp.bottomMargin = 0;
			videoParentLayout.setLayoutParams(lp);
		}
        if (shopVideo != null) {
            String coverUrl = shopVideo.getThumbnail();
            // Captures the scale type from XML once, on the first call with a video, so later
            // calls can restore it.
            if (layoutScaleType == null) {
                layoutScaleType = videoLayout.getScaleType();
            }
            // Covers with a URL are cropped to fill the view; a null or empty URL falls back to
            // the captured scale type around the default image.
            if (coverUrl != null && !coverUrl.isEmpty()) {
                videoLayout.setScaleType(ImageView.ScaleType.CENTER_CROP);
            } else {
                videoLayout.setScaleType(layoutScaleType);
            }
            videoUrl = shopVideo.getLink();
            ZbjImageCache.getInstance().downloadImage(videoLayout, coverUrl, defaultImage);

        }
        videoLayout.setOnClickListener(v -> {
            if (videoUrl != null && !"".equals(videoUrl)) {
                // An AudioFinishEvent is posted before the web page opens; the link goes in under
                // the key "url".
                EventBus.getDefault().post(new AudioFinishEvent());
                Bundle data = new Bundle();
                data.putString("url", videoUrl);
                ZbjContainer.getInstance().goBundle(getContext(), "web", data);
            } else {
                ZbjToast.show(mContext, Settings.resources.getString(R.string.invalid_video));
            }
        });
    }

    /**
     * Values are passed to setMargins as left, top, right and bottom, so the array needs at least
     * four entries; the cast requires the image to sit inside a RelativeLayout.
     */
    public void setVideoLayoutMargin(int[] rightMargins) {

        RelativeLayout.LayoutParams lp2 = (RelativeLayout.LayoutParams) videoLayout.getLayoutParams();
        if (lp2!=null){
            lp2.setMargins(rightMargins[0], rightMargins[1], rightMargins[2], rightMargins[3]);
            videoLayout.requestLayout();
        }

    }


}
