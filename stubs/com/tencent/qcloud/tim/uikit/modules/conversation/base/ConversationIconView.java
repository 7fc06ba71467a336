/* Stand-in for the chat UI kit's (TUIKit) ConversationIconView: the avatar of a conversation row, loaded with Glide (not the real library). */
package com.tencent.qcloud.tim.uikit.modules.conversation.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class ConversationIconView extends RelativeLayout {
    private final ImageView iconView;
    private int radius;

    public ConversationIconView(Context context) {
        this(context, null);
    }

    public ConversationIconView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConversationIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        iconView = new ImageView(context);
        iconView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(iconView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    /** Shows the first url; an empty list clears the icon. */
    public void setIconUrls(List<?> iconUrls) {
        if (iconUrls == null || iconUrls.isEmpty() || iconUrls.get(0) == null) {
            iconView.setImageDrawable(null);
            return;
        }
        RequestOptions options = radius > 0 ? RequestOptions.bitmapTransform(new RoundedCorners(radius)) : new RequestOptions();
        // Only the first url is loaded in this stub, while TUIKit's own view combines the urls of
        // a group conversation into one tiled avatar.
        Glide.with(this).load(iconUrls.get(0)).apply(options).into(iconView);
    }
}
