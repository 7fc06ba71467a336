/*
 * Renders a contact card with a name, a shop name, a QR image and an avatar. The constructors only
 * inflate view_wechat_card and cache the views. Colouring is done later, because loadData's
 * isBuyer argument chooses the background drawable and the tip colour. It also decides whether the
 * add row is visible and whether a click posts an OpenWechatEvent carrying "codeLink". Only the
 * "data" object is required, and each field inside it falls back to an empty string when absent.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.event.OpenWechatEvent;
import com.telnoren.toolkit.cache.ZbjImageCache;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class MessageWechatView extends FrameLayout {

    private TextView tv_name;
    private TextView tv_content;
    private TextView tv_add;
    private ImageView iv_bg;
    private ImageView iv_qr;
    private QMUIRadiusImageView2 iv_face;
    private RelativeLayout layout_add;

    public MessageWechatView(Context context) {
        super(context);
        initView();
    }

    public MessageWechatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MessageWechatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.view_wechat_card, this);
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_content = (TextView) findViewById(R.id.tv_content);
        tv_add = (TextView) findViewById(R.id.tv_add);
        iv_bg = (ImageView) findViewById(R.id.iv_bg);
        iv_qr = (ImageView) findViewById(R.id.iv_qr);
        iv_face = (QMUIRadiusImageView2) findViewById(R.id.iv_face);
        layout_add = (RelativeLayout) findViewById(R.id.layout_add);
    }

    /**
     * If "data" is missing or is not an object, getJSONObject throws JSONException, which is
     * printed, and the card keeps its previous contents.
     */
    public void loadData(JSONObject jsonObject, boolean isBuyer) {
        try {
            final JSONObject data = jsonObject.getJSONObject("data");
            // Only the buyer branch installs a click listener. The seller branch changes only the
            // background, the tip colour and the add row's visibility.
            if (isBuyer) {
                iv_bg.setImageResource(R.drawable.icon_wechat_bg_b);
                tv_add.setTextColor(Color.parseColor("#ff6900"));
                layout_add.setVisibility(VISIBLE);

                setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        OpenWechatEvent event = new OpenWechatEvent();
                        // "codeLink" is read from the captured data object when the click happens.
                        // A missing key sends an empty string.
                        event.codeLink = data.optString("codeLink");
                        EventBus.getDefault().post(event);
                    }
                });
            } else {
                iv_bg.setImageResource(R.drawable.icon_wechat_bg_s);
                tv_add.setTextColor(Color.parseColor("#2d68ea"));
                layout_add.setVisibility(GONE);
            }
            tv_name.setText(data.optString("ispName"));
            tv_content.setText(data.optString("ispShopName"));
            // The QR image and the avatar load from separate URL keys. The avatar falls back to
            // default_cover_image.
            ZbjImageCache.getInstance().downloadImage(iv_qr, data.optString("url"), -1);
            ZbjImageCache.getInstance().downloadImage(iv_face, data.optString("ispFaceUrl"), R.drawable.default_cover_image);
            // The tip text is set for both roles, even though its row is hidden for sellers.
            tv_add.setText(data.optString("tip"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
